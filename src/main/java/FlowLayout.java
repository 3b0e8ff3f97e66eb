/**
 * flow layout to place items in a horizontal flow that the wrap
 * at the end of the container
 */

public final class FlowLayout extends Layout {
	/**
	 * the alignment constant
	 */
	
	private int alignment = 1;
	
	/**
	 * Lays children out left to right. xx is the next x, max is the height of the current row, and
	 * rowStart is the index of the first child in that row.
	 */
	public final void a_2(Container parent) {
		int xx, insets, width;
		xx = parent.a_9().a(parent.o_3(), 1);
		width = parent.a_2() -parent.p() -
			parent.a_9().a(parent.o_3(), 3) - xx;
		if (parent.o_3())
			xx +=parent.p();
		insets = xx;

		int rowStart, yy, max;
		max = rowStart = 0; yy = parent.a_9().a(false, 0);
		final int count = parent.c_6();
		for (int iter = 0; iter < count; ++iter) {
			final Component child = parent.a(iter);
			final Style C = child.a_9();

			// cW is the child's horizontal margins. The width is capped so a child never exceeds
			// the space left after its margins.
			final int cW = C.b(false, 1)
							+ C.b(false, 3),
					 w = Math.min(width - cW, child.i());

			child.g(w);
			child.h(child.j_2());
			
			// wrap to the next row if there is no more room
			// in the current one
			if (xx != parent.a_9().a(parent.o_3(), 1) && (xx + child.i()) >=
					width) {
				// if center or right aligned shift the
				// components
				alignChildren(parent,
						parent.a_9().a(parent.o_3(), 
								1),
						yy,
						(width - xx), rowStart, iter);

				// Wrapping places this child first on the new row, which starts max pixels lower.
				int xT = insets + child.a_9()
												.b(false, 
												        1);
				yy += max;
				// When parent.o_3() is true, x is mirrored from the right edge and kept at least
				// the left margin.
				if (parent.o_3())
					child.e(
						Math.max(width +
							insets - (xT - insets) - child.i(),
							C.b(false,
																1)));
				else
					child.e(xT);
				child.f(yy +

															C.b(false, 
																									   0));
				// start off next row
				xx = xT + (child.i() + C.b(false, 
										3));
				
				// reset here since we moved a row
				max = child.j_2() + C.b(false, 
										0)
						 + C.b(false, 2);
				rowStart = iter;
			} else {
				int xT = xx + C.b(false,
										1);
				if (parent.o_3())
					child.e(
						Math.max(width +
							insets - (xT - insets) - child.i(),
							C.b(false,
																1)));
				else
					child.e(xT);
				
				child.f( yy +

						C.b(child.o_3(), 0));
				// move past this item to the next column
				xx = xT + (child.i() +
						C.b(false, 3));
				// find the largest height in the 
				// current row
				max = Math.max(max, 
						child.j_2() +
						C.b(false, 0)
						 + C.b(false, 2));
			}
						
		}
		
		// align the left over components for the right and center
		// alignment
		alignChildren(parent,
				parent.a_9().a(parent.o_3(), 1),
				yy, (width - xx), rowStart, 
				count);
	}
	
	/**
	 * the alignment logic for container centering and right alignment
	 * works by checking if the component extends past the 
	 * edge of the
	 * container subtracting the margins and does not change the 
	 * location if so.
	 */
	private void alignChildren(Container parent,
			int minX, int minY, int width, int start, int end) {
		
		// apply alignment to shift the components
		switch (this.alignment) {
			// Alignment 3 shifts the row by all the leftover width and 4 by half of it. Other
			// values leave minX unchanged.
			case 3:
				minX += width;
				break;
			case 4:
				if(parent.o_3())
					minX -= width / 2;
				else
					minX += width / 2;
				break;
		}
		final Style pM = parent.a_9();
		final int pT = pM.a_6(1)
				 + pM.a_6(3);
		
		// align only the items from the start to the 
		// current component
		for (int i = start; i < end; ++i) {
			// get the items preferred size
			final Component child = 
					parent.a(i);
			// adjust the x of the current component
			final Style C = child.a_9();
			// apply margins
			final int mW = C.b(false, 1) +
					C.b(false, 3);
			// A child wider than the parent minus its padding keeps its x, but its y is still set.
			if ((child.g() + mW) < parent.g() - pT) {
				child.e(child.e() + minX);
			}
			child.f(minY + C.b(false, 0));
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	
	public final Dimension a(final Container parent) {
		// Computes the preferred size. The width is the widest row and the height is the sum of
		// the row heights.
		int width = parent.g(), xx = 0, max = 0,
			maxWidth = 0;
		
		boolean first = true;
		
		// no width assigned yet
		if (width == 0)
			parent.e_4();
		final int count = parent.c_6();
		final Style pM = parent.a_9();
		final int pT = pM.a_6(1)
				 + pM.a_6(3);
		for (int iter = 0; iter < count; ++iter) {
			final Component child =
					parent.a(iter);
			final Style C = child.a_9();
			final int cH = child.j_2();
			max = Math.max(max, cH +
					C.b(false, 0) + 
					C.b(false, 2));
			final int cW = (child.i() +
					 C.b(false, 3) +
					 C.b(false, 1));
			// expand past the current width
			// start a newone
			xx += cW;
			// The first child never wraps. Wrapping only happens once the width exceeds the
			// horizontal padding.
			if (!first && width > pT && xx >= width) {
				// add a row and continue on the next line down
				max += cH +
						C.b(false, 0) +
						C.b(false, 2);
				maxWidth = Math.max(xx, maxWidth);
				xx = cW;
			}
			first = false;
		}
		
		// the preferred width is the widest row
		xx = Math.max(xx, maxWidth);
		
		// the preferred height is the accumulated row height
		return new Dimension(xx +
				parent.a_9()
		 				 	 .a(false, 1)
		 		+ parent.a_9()
		 		 			 .a(false, 
		 		 					3), 
				max +
				parent.a_9().a(false, 0)
		 		+ parent.a_9()
		 					 .a(false, 2));
	}
}
