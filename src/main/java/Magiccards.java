/*
 * Shows 21 card images spread over three forms of seven cards each. startApp either hands control
 * to VservManager or calls startMainApp, which loads the images, the theme and a splash screen
 * before showing the main menu. NewGameForm shuffles the images onto the three pages. ProcessCards
 * then stacks the pages into one reversed 21-card sequence, and RearrangeCards deals that sequence
 * back onto the same labels. startMainApp and NewGameForm write into arrays that
 * constructorMainApp allocates, so constructorMainApp must run first.
 */
import java.io.IOException;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.midlet.MIDlet;

public class Magiccards extends MIDlet implements ActionListener{

    
     
    
    
	Form mainMenu;
	private Button newGameItem;
	






	Form page1;
	Form page2;
	Form page3;


	Form currentPage;
	
	
	private Image[] cardImages;
	
  /**
   * Holds a permutation of 0..20 from Shuffle; entry j picks which cardImages slot is placed at
   * dealing position j.
   */
  private int[] shuffledOrder;
  
  private Image[] orderedCards;
  
	private Label[] page1Cards;
	private Label[] page2Cards;
	private Label[] page3Cards;


	Command page1NextButton;
	Command page1BackButton;
	Command page2NextButton;
	Command page2BackButton;
	Command page3NextButton;
	Command page3BackButton;
	
	int selectedIndex;

	/**
	 * Filled by ProcessCards as orderedCards in reverse, so rearrangedCards[0] is
	 * orderedCards[20]; RearrangeCards reads it to refill the pages.
	 */
	Image[] rearrangedCards;
	int rearrangeIndex;


  private Button howToPlayItem;
	private Button aboutItem;

	Container page1Layout;
	Container page2Layout;
  Container page3Layout;

	private Button exitItem;
	static Hashtable configHashTable;
	static boolean isStartInstanceRunning;

	  public void startMainApp() {
	   	

	    Display.init(this);

	    this.page1Layout = new Container(new GridLayout(4, 2));
		    this.page2Layout = new Container(new GridLayout(4, 2));
		    this.page3Layout = new Container(new GridLayout(4, 2));
		    // These labels are placeholders; NewGameForm replaces every entry with a Label
		    // carrying a card image.
		    for(int q=0;q<7;q++) {
				    this.page1Cards[q] = new Label();
		    	this.page2Cards[q] = new Label();
			    this.page3Cards[q] = new Label();
		    }

				  		// Slot q gets file q+1, so "/1.png" lands in cardImages[0]; an image that
				  		// fails to load leaves its slot null.
				  		for(int q=0;q<21;q++) {
				  			System.out.println(q);
				  			try {
									this.cardImages[q] = Image.createImage("/"+(q+1)+".png");
								} catch (IOException e1) {
								
									e1.printStackTrace();
								}
		    		}

		    		try {
	    				Resources resources = Resources.open("/appdata.res");
	    				// The theme is the first name returned by getThemeResourceNames; any
	    				// failure only prints a stack trace, and the default look stays.
	    				UIManager.getInstance().setThemeProps(resources.getTheme(resources.getThemeResourceNames()[0]));
		    		}catch(Exception e) {
		    			e.printStackTrace();
		    		}

	    		
					//*** Splash screen
					final Form splashScreen = new Form("Splash Screen");
				  splashScreen.getContentStyle().setMargin(0,0, 0, 0);
				  Image logoImage = null;
					
					try {
												
						logoImage = Image.createImage("/splash.png");
						
						// Scaling uses the form's preferred size at this moment, before the form
						// is shown.
						logoImage =  logoImage.scaled(splashScreen.getPreferredW(),splashScreen.getPreferredH());
					} catch (IOException e) {
												e.printStackTrace();
											}
												
					final Label logoImageItem = new Label(logoImage);
					splashScreen.addComponent(logoImageItem);
					splashScreen.addCommand(new Command("Ok"));				
					splashScreen.setCommandListener(new SplashActionListener(this));					
					  splashScreen.show();
					    //*** Splash screen
					try {						
						// Blocks the thread running startMainApp for 2000 ms, so the splash stays
						// up until the main menu replaces it.
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						
						e.printStackTrace();
					}
					

					
		    		this.mainMenu = new Form("Main Menu");
		    		mainMenu.setLayout(new BoxLayout(2));
	    		 	this.newGameItem = new Button("New Game");
	    		 	newGameItem.setAlignment(4);
				    this.howToPlayItem = new Button("How To Play");
				    howToPlayItem.setAlignment(4);
   				    this.aboutItem     = new Button("About");
   				    aboutItem.setAlignment(4);
				    this.exitItem      = new Button("Exit");
				    exitItem.setAlignment(4);

				    this.mainMenu.addComponent(this.newGameItem);
				    this.mainMenu.addComponent(this.howToPlayItem);
				    this.mainMenu.addComponent(this.aboutItem);
				    this.mainMenu.addComponent(this.exitItem);

		    		this.newGameItem.addActionListener(new NewGameActionListener(this));
		    		this.howToPlayItem.addActionListener(new HowToPlayActionListener(this));
		    		this.aboutItem.addActionListener(new AboutActionListener(this));
		    		this.exitItem.addActionListener(new ExitActionListener(this));


		    		this.mainMenu.show();
	    
	    
	    
	    
	    
	    
	    
	    
	  	}

	public void pauseMainApp() {
			
			  	}

	public void destroyMainApp(boolean unconditional) {
		       
		}

  public void actionPerformed(final ActionEvent event) {}








  public void NewGameForm() {
    this.page1 = new Form("Page 1");
    this.page2 = new Form("Page 2");
    this.page3 = new Form("Page 3");
    this.page1NextButton = new Command("Next");
    this.page1BackButton = new Command("Back");
    this.page2NextButton = new Command("Next");
    this.page2BackButton = new Command("Back");
    this.page3NextButton = new Command("Next");
    this.page3BackButton = new Command("Back");
    
    this.page1.addCommand(this.page1NextButton);
    this.page1.addCommand(this.page1BackButton);

    this.page2.addCommand(this.page2NextButton);
    this.page2.addCommand(this.page2BackButton);
    
    this.page3.addCommand(this.page3NextButton);
    this.page3.addCommand(this.page3BackButton);
    
    // Every call deals a fresh random order, replacing the array made in constructorMainApp.
    this.shuffledOrder = Shuffle();

    int k=0;
    for(int j=0;j<shuffledOrder.length;j++) {
      
      // k runs 0..6 within each page: it is set to -1 at j==6 and j==13, and the k++ at the end of
      // the loop brings it back to 0. Example: j=9 gives k=2, so page2Cards[2] shows
      // cardImages[shuffledOrder[9]]. The k<7 checks always hold.
      if(j<=6) {
        page1Cards[k] = new Label(this.cardImages[shuffledOrder[j]]);
        this.page1Layout.addComponent(page1Cards[k]);    
        if(j==6)
          k=-1;     
      }
      else if(j>6 && j<=13) {
        if(k<7) {
    		    page2Cards[k] = new Label(this.cardImages[shuffledOrder[j]]);
		        this.page2Layout.addComponent(page2Cards[k]);
            if(j==13)
 				      k=-1;
          }
        }
        else if(j>13 && j<=20) {						  		
          if(k<7) {           
            page3Cards[k] = new Label(this.cardImages[shuffledOrder[j]]);
            this.page3Layout.addComponent(page3Cards[k]);
          }            
	    	}
				k++;
		   	}
				this.page1.addComponent(this.page1Layout);
		    this.page2.addComponent(this.page2Layout);
		    this.page3.addComponent(this.page3Layout);
		    
		    this.page1.setCommandListener(new Page1ActionListener(this));
		    this.page2.setCommandListener(new Page2ActionListener(this));
		    this.page3.setCommandListener(new Page3ActionListener(this));
		    this.page1.show();		

	
  }

	public int[] Shuffle() {
		Random rand = new Random();
		
		int tmp[] = new int[21];

    for(int j=0;j<tmp.length;j++) {
      tmp[j] = j;
    }


		// Each position i swaps with an index drawn from the whole array, so the result always
		// holds each of 0..20 exactly once.
		for(int i=0;i<tmp.length;i++) {
			int index = rand.nextInt(tmp.length);
			
			int temp = tmp[i];

			tmp[i] = tmp[index];
			tmp[index] = temp;
		}
    
		return tmp;
	}

	/**
	 * pageNumber is the page holding the chosen card. That page's seven cards go to positions 7-13
	 * and the other two pages go around them. Any other value leaves rearrangedCards unchanged.
	 */
	public void ProcessCards(int pageNumber) {
	
		
		if(pageNumber == 1) {
      // Every branch reads the labels' icons, so NewGameForm or RearrangeCards must have filled
      // all three label arrays first.
      for(int k=0;k<page2Cards.length;k++) {
        this.orderedCards[k] = page2Cards[k].getIcon();
      }
			
			int index = 0;
		    for(int k=7;index<page1Cards.length;k++) {
						this.orderedCards[k] = page1Cards[index].getIcon();
						index++;
		    }

        index = 0;
		    for(int k=14;index<page3Cards.length;k++) {
						this.orderedCards[k] = page3Cards[index].getIcon();
						index++;
		    }

			int k = 0;
			// The reversal maps orderedCards[i] to rearrangedCards[20-i]. The middle block stays
			// at 7-13 but in reverse order; for example, rearrangedCards[7] is orderedCards[13],
			// the last card of page 1.
			for(int i = orderedCards.length-1;i>=0;i--) {
				this.rearrangedCards[k] = this.orderedCards[i];
				k++;
			}
	    }

	    if(pageNumber == 2) {
			for(int j=0;j<page1Cards.length;j++) {
				this.orderedCards[j] = page1Cards[j].getIcon();
			}

			int index = 0;
		    for(int k=7;index<page2Cards.length;k++) {
						this.orderedCards[k] = page2Cards[index].getIcon();
						index++;
		    }

         index = 0;
		    for(int k=14;index<page3Cards.length;k++) {
						this.orderedCards[k] = page3Cards[index].getIcon();
						index++;
		    }
			int k = 0;
			for(int i = orderedCards.length-1;i>=0;i--) {
				this.rearrangedCards[k] = this.orderedCards[i];
				k++;
			}
	    }

		if(pageNumber == 3) {
			for(int j=0;j<page1Cards.length;j++) {
				this.orderedCards[j] = page1Cards[j].getIcon();
			}

			int index = 0;
		    for(int k=7;index<page3Cards.length;k++) {
						this.orderedCards[k] = page3Cards[index].getIcon();
						index++;
		    }
      
      index = 0;
		    for(int k=14;index<page2Cards.length;k++) {
						this.orderedCards[k] = page2Cards[index].getIcon();
						index++;
		    }
			int k = 0;
			for(int i = orderedCards.length-1;i>=0;i--) {
				this.rearrangedCards[k] = this.orderedCards[i];
				k++;
			}
	    }

				

	}

	public void RearrangeCards() {
		// Forms and layouts are emptied because the same Label objects are added again below; only
		// their icons change.
		this.page1.removeAll();
		this.page2.removeAll();
        this.page3.removeAll();

		this.page1Layout.removeAll();
		this.page2Layout.removeAll();
        this.page3Layout.removeAll();

				
		System.out.println("************");
		for(int i=0;i<this.rearrangedCards.length;i++) {
			System.out.println(this.rearrangedCards[i]);
		}


		// Cards are dealt in turn across the pages, starting at the last label. i=0,1,2 go to
		// index 6 of pages 1, 2 and 3, and then l drops to 5. i=18,19,20 fill index 0, and l ends
		// at -1 after the 21st card.
		int l = 6;
		for(int i=0;i<this.rearrangedCards.length;i++) {
			
			if((i+1) % 3 == 1)
				page1Cards[l].setIcon(rearrangedCards[i]);
			
			if((i+1) % 3 == 2)
				page2Cards[l].setIcon(rearrangedCards[i]);
			
			if((i+1) % 3 == 0) {
				page3Cards[l].setIcon(rearrangedCards[i]);
				l--;
			}
		}

		// Adding in index order 0..6 puts each page's last-dealt card first.
		for(int i=0;i<=6;i++) {
			this.page1Layout.addComponent(this.page1Cards[i]);
			this.page2Layout.addComponent(this.page2Cards[i]);
			this.page3Layout.addComponent(this.page3Cards[i]);
		}
		this.page1.addComponent(this.page1Layout);
		this.page2.addComponent(this.page2Layout);
		this.page3.addComponent(this.page3Layout);
		this.page1.show();
	}

  	public void pauseApp() {
			// pauseMainApp is reached only once VservManager.startMainApp is true.
			if(VservManager.startMainApp == false)
				return;
			pauseMainApp();
	}




	public void destroyApp(boolean unconditional) {
        destroyMainApp(unconditional);
	}

	public void constructorMainApp(){
	// These sizes fix the game at 21 images and three pages of seven labels; NewGameForm,
	// ProcessCards and RearrangeCards all rely on these lengths.
	this.cardImages = new Image[21];

  this.shuffledOrder = new int[21];

  this.orderedCards = new Image[21];
  
	this.page1Cards = new Label[7];
	this.page2Cards = new Label[7];
	this.page3Cards = new Label[7];
	
	selectedIndex = 0;

	this.rearrangedCards = new Image[21];
	
	rearrangeIndex = 0;
	}
	protected void startApp() {
		if (VservManager.startMainApp){
			// On a resume startMainApp has run already, and the screen on show stays.
			if (this.page1Layout == null)
				 startMainApp();
		}
		else {
			// A second call returns early while this static flag is set, so only one VservManager
			// is created and shown.
			if (isStartInstanceRunning){
			 return;
			}
			isStartInstanceRunning = true;
			configHashTable = new Hashtable();
			configHashTable.put("appId", "YOUR_APP_ID");
			configHashTable.put("viewMandatory", "true");
			VservManager vservManager = new VservManager(this,configHashTable);
			vservManager.showAtStart();
		}
		// VservManager implementation block end
	}
}
