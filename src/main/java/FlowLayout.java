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
	public final void layoutContainer(Container parent) {
		int xx, insets, width;
		xx = parent.getStyle().getPadding(parent.isRTL(), 1);
		width = parent.getLayoutWidth() -parent.getSideGap() -
			parent.getStyle().getPadding(parent.isRTL(), 3) - xx;
		if (parent.isRTL())
			xx +=parent.getSideGap();
		insets = xx;

		int rowStart, yy, max;
		max = rowStart = 0; yy = parent.getStyle().getPadding(false, 0);
		final int count = parent.getComponentCount();
		for (int iter = 0; iter < count; ++iter) {
			final Component child = parent.getComponentAt(iter);
			final Style childStyle = child.getStyle();

			// cW is the child's horizontal margins. The width is capped so a child never exceeds
			// the space left after its margins.
			final int cW = childStyle.getMargin(false, 1)
							+ childStyle.getMargin(false, 3),
					 w = Math.min(width - cW, child.getPreferredW());

			child.setWidth(w);
			child.setHeight(child.getPreferredH());
			
			// wrap to the next row if there is no more room
			// in the current one
			if (xx != parent.getStyle().getPadding(parent.isRTL(), 1) && (xx + child.getPreferredW()) >=
					width) {
				// if center or right aligned shift the
				// components
				alignChildren(parent,
						parent.getStyle().getPadding(parent.isRTL(), 
								1),
						yy,
						(width - xx), rowStart, iter);

				// Wrapping places this child first on the new row, which starts max pixels lower.
				int xT = insets + child.getStyle()
												.getMargin(false, 
												        1);
				yy += max;
				// When parent.isRTL() is true, x is mirrored from the right edge and kept at least
				// the left margin.
				if (parent.isRTL())
					child.setX(
						Math.max(width +
							insets - (xT - insets) - child.getPreferredW(),
							childStyle.getMargin(false,
																1)));
				else
					child.setX(xT);
				child.setY(yy +

															childStyle.getMargin(false, 
																									   0));
				// start off next row
				xx = xT + (child.getPreferredW() + childStyle.getMargin(false, 
										3));
				
				// reset here since we moved a row
				max = child.getPreferredH() + childStyle.getMargin(false, 
										0)
						 + childStyle.getMargin(false, 2);
				rowStart = iter;
			} else {
				int xT = xx + childStyle.getMargin(false,
										1);
				if (parent.isRTL())
					child.setX(
						Math.max(width +
							insets - (xT - insets) - child.getPreferredW(),
							childStyle.getMargin(false,
																1)));
				else
					child.setX(xT);
				
				child.setY( yy +

						childStyle.getMargin(child.isRTL(), 0));
				// move past this item to the next column
				xx = xT + (child.getPreferredW() +
						childStyle.getMargin(false, 3));
				// find the largest height in the 
				// current row
				max = Math.max(max, 
						child.getPreferredH() +
						childStyle.getMargin(false, 0)
						 + childStyle.getMargin(false, 2));
			}
						
		}
		
		// align the left over components for the right and center
		// alignment
		alignChildren(parent,
				parent.getStyle().getPadding(parent.isRTL(), 1),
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
				if(parent.isRTL())
					minX -= width / 2;
				else
					minX += width / 2;
				break;
		}
		final Style parentStyle = parent.getStyle();
		final int pT = parentStyle.getPadding(1)
				 + parentStyle.getPadding(3);
		
		// align only the items from the start to the 
		// current component
		for (int i = start; i < end; ++i) {
			// get the items preferred size
			final Component child = 
					parent.getComponentAt(i);
			// adjust the x of the current component
			final Style childStyle = child.getStyle();
			// apply margins
			final int mW = childStyle.getMargin(false, 1) +
					childStyle.getMargin(false, 3);
			// A child wider than the parent minus its padding keeps its x, but its y is still set.
			if ((child.getWidth() + mW) < parent.getWidth() - pT) {
				child.setX(child.getX() + minX);
			}
			child.setY(minY + childStyle.getMargin(false, 0));
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	
	public final Dimension getPreferredSize(final Container parent) {
		// Computes the preferred size. The width is the widest row and the height is the sum of
		// the row heights.
		int width = parent.getWidth(), xx = 0, max = 0,
			maxWidth = 0;
		
		boolean first = true;
		
		// no width assigned yet
		if (width == 0)
			parent.resetPreferredSize();
		final int count = parent.getComponentCount();
		final Style parentStyle = parent.getStyle();
		final int pT = parentStyle.getPadding(1)
				 + parentStyle.getPadding(3);
		for (int iter = 0; iter < count; ++iter) {
			final Component child =
					parent.getComponentAt(iter);
			final Style childStyle = child.getStyle();
			final int cH = child.getPreferredH();
			max = Math.max(max, cH +
					childStyle.getMargin(false, 0) + 
					childStyle.getMargin(false, 2));
			final int cW = (child.getPreferredW() +
					 childStyle.getMargin(false, 3) +
					 childStyle.getMargin(false, 1));
			// expand past the current width
			// start a newone
			xx += cW;
			// The first child never wraps. Wrapping only happens once the width exceeds the
			// horizontal padding.
			if (!first && width > pT && xx >= width) {
				// add a row and continue on the next line down
				max += cH +
						childStyle.getMargin(false, 0) +
						childStyle.getMargin(false, 2);
				maxWidth = Math.max(xx, maxWidth);
				xx = cW;
			}
			first = false;
		}
		
		// the preferred width is the widest row
		xx = Math.max(xx, maxWidth);
		
		// the preferred height is the accumulated row height
		return new Dimension(xx +
				parent.getStyle()
		 				 	 .getPadding(false, 1)
		 		+ parent.getStyle()
		 		 			 .getPadding(false, 
		 		 					3), 
				max +
				parent.getStyle().getPadding(false, 0)
		 		+ parent.getStyle()
		 					 .getPadding(false, 2));
	}
}
