/*
 * Drives the running MIDlet through MidletDriver. Key presses go to the display's event thread, so
 * each check first waits for the screen with the expected title and only then reads its components
 * or the MIDlet's fields. A single MIDlet, started before the first test, serves every test, so a
 * test that left another screen showing would break the one after it. Cards are compared as Image
 * objects by identity, either by following one card through three deals or by checking how a
 * page's cards are gathered and dealt again.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.junit.Test;

/** Plays the game in the started MIDlet with its keys; each test starts and ends at the main menu. */
public class MagiccardsTest extends MidletDriver {

  @BeforeClass
  public static void startMidlet() throws InterruptedException {
    // Started once for the whole class, so later tests see the fields, such as rearrangeIndex,
    // that earlier ones changed.
    start();
  }

  /** The seven cards a page shows, in slot order. */
  static Image[] cards(Form page) {
    // A page holds one grid container and nothing else; its seven labels carry the card images,
    // which later checks compare by identity.
    assertEquals(1, page.getComponentCount());
    Container grid = (Container) page.getComponentAt(0);
    assertEquals(7, grid.getComponentCount());
    Image[] cards = new Image[7];
    for (int n = 0; n < 7; n++) {
      cards[n] = ((Label) grid.getComponentAt(n)).getIcon();
    }
    return cards;
  }

  /** Pages through a deal with Next and returns its three pages' cards; ends on the question. */
  static Image[][] pages() throws InterruptedException {
    Image[][] pages = new Image[3][];
    for (int p = 0; p < 3; p++) {
      pages[p] = cards(screen("Page " + (p + 1)));
      // Next is the left soft key, and the expected title follows from p: page 1 leads to "Page
      // 2", page 2 to "Page 3", and page 3 to the question.
      press(LEFT_SOFT, p < 2 ? "Page " + (p + 2) : "Which page?");
    }
    return pages;
  }

  static Form answer(int page, String next) throws InterruptedException {
    // A new question form starts with its focus on the first button, so page - 1 presses of DOWN
    // reach the answer: page 3 takes two presses, then FIRE.
    for (int n = 1; n < page; n++) {
      press(DOWN);
    }
    return press(FIRE, next);
  }

  /** Waits until the button at index has the focus. */
  static Button focus(Form form, int index) throws InterruptedException {
    // Keys are queued for the event thread, so the focus is polled for up to 100 × 50 ms before
    // the assertion decides.
    for (int n = 0; n < 100 && form.focused() != form.getComponentAt(index); n++) {
      Thread.sleep(50);
    }
    assertSame(form.getComponentAt(index), form.focused());
    return form.focused();
  }

  @Test
  public void okOnTheSplashShowsTheMainMenu() throws InterruptedException {
    Image logo = ((Label) splash.getComponentAt(0)).getIcon();
    assertEquals(176, logo.image.getWidth());
    assertEquals(220, logo.image.getHeight());
    // The menu already exists here, so Ok on the re-shown splash must lead straight to it.
    splash.show();
    screen("Splash Screen");
    press(LEFT_SOFT, "Main Menu");
  }

  @Test
  public void themedMainMenuWithFourButtons() throws InterruptedException {
    Form menu = screen("Main Menu");
    String[] names = {"New Game", "How To Play", "About", "Exit"};
    assertEquals(4, menu.getComponentCount());
    for (int n = 0; n < 4; n++) {
      assertEquals(names[n], ((Button) menu.getComponentAt(n)).text);
    }
    // Focus stops at the first and last buttons, so three UPs reach index 0 from any of the four,
    // and four DOWNs from 0 stop at 3.
    press(UP);
    press(UP);
    press(UP);
    focus(menu, 0);
    for (int n = 0; n < 4; n++) {
      press(DOWN);
    }
    focus(menu, 3);
    press(UP);
    Button focused = focus(menu, 2);

    assertEquals(0x0b5d2f, pixel(menu, 2, 200));
    // A few pixels into the focused button, below the title bar.
    assertEquals(0x8a6d12, pixel(menu, 2, 22 + focused.y));
  }

  @Test
  public void newGameDealsSevenCardsAPageFromRoundZero() throws Exception {
    // One answer raises rearrangeIndex to 1; New Game must then deal from 0 again, which the
    // second pass checks.
    choose(0, "Page 1");
    pages();
    answer(1, "Page 1");
    assertEquals(1, midlet.rearrangeIndex);
    press(RIGHT_SOFT, "Main Menu");

    cards(choose(0, "Page 1"));
    assertEquals(0, midlet.rearrangeIndex);
    Image[] shown = cards(press(LEFT_SOFT, "Page 2"));
    // A pause, such as a call, and the resume keep the game on show.
    MIDletBridge.getMIDletAccess(midlet).pauseApp();
    MIDletBridge.getMIDletAccess(midlet).startApp();
    // The same Image objects must still be in the same slots, so neither call dealt again.
    assertArrayEquals(shown, cards(screen("Page 2")));
    cards(press(LEFT_SOFT, "Page 3"));
    press(RIGHT_SOFT, "Page 2");
    press(RIGHT_SOFT, "Page 1");
    press(RIGHT_SOFT, "Main Menu");
  }

  @Test
  public void howToPlayShowsTextAndBack() throws InterruptedException {
    textScreen(1, "How To Play");
  }

  @Test
  public void aboutShowsTextAndBack() throws InterruptedException {
    textScreen(2, "About");
  }

  private static void textScreen(int item, String title) throws InterruptedException {
    Form screen = choose(item, title);
    assertTrue(screen.getComponentCount() > 2);
    for (int n = 0; n < screen.getComponentCount(); n++) {
      assertTrue(((Label) screen.getComponentAt(n)).text.length() > 0);
    }
    press(LEFT_SOFT, "Main Menu");
  }

  @Test
  public void wholeTrickShowsTheFollowedCard() throws InterruptedException {
    // The card in slot 4 of the first page is the one tracked; each round answers whichever page
    // holds it.
    Image card = cards(choose(0, "Page 1"))[4];
    Form shown = null;
    for (int round = 0; round < 3; round++) {
      Image[][] pages = pages();
      int holder = 0;
      for (int p = 0; p < 3; p++) {
        if (Arrays.asList(pages[p]).contains(card)) {
          holder = p + 1;
        }
      }
      shown = answer(holder, round < 2 ? "Page 1" : "Your Card");
    }
    // The revealed label must carry exactly that image object.
    assertSame(card, ((Label) shown.getComponentAt(0)).getIcon());

    press(LEFT_SOFT, "Main Menu");
    // Back from the card must leave the first page's layout and page 3 empty, ready for the next
    // deal.
    assertEquals(0, midlet.page1Layout.getComponentCount());
    assertEquals(0, midlet.page3.getComponentCount());
  }

  /** A blocking and yielding invoke has a worker run its runnable, and ends once that is done. */
  @Test
  public void blockingAndYieldingInvokeEnds() throws InterruptedException {
    // A one-element array lets the anonymous runnable set a flag that the test can read
    // afterwards.
    final boolean[] ran = new boolean[1];
    Thread caller = new Thread(new InvokeTask(new Runnable() {
      public void run() {
        ran[0] = true;
      }
    }, 2));
    // A daemon thread, with join capped at 5 s, keeps a hung invoke from stalling the run or
    // holding the JVM open.
    caller.setDaemon(true);
    caller.start();
    caller.join(5000);
    assertTrue(ran[0]);
    assertFalse(caller.isAlive());
  }

  @Test
  public void shuffleGivesAPermutationOfTheCards() {
    for (int n = 0; n < 50; n++) {
      // Sorting a permutation of the 21 cards gives 0 to 20 in order, so any lost or doubled index
      // fails; 50 calls cover many different shuffles.
      int[] order = midlet.Shuffle();
      Arrays.sort(order);
      for (int card = 0; card < 21; card++) {
        assertEquals(card, order[card]);
      }
    }
  }

  /** Answers page 1, 2, then 3: each time that page's cards go to 7 to 13, then are dealt again. */
  @Test
  public void eachAnswerGathersThatPageInTheMiddleAndDealsSevenAPage() throws InterruptedException {
    choose(0, "Page 1");
    for (int answer = 1; answer <= 3; answer++) {
      Image[][] pages = pages();
      answer(answer, answer < 3 ? "Page 1" : "Your Card");
      Image[] gathered = midlet.rearrangedCards;
      // Compared as sets, because only membership of slots 7 to 13 is fixed, not the order within
      // them.
      assertEquals(new HashSet(Arrays.asList(pages[answer - 1])),
          new HashSet(Arrays.asList(gathered).subList(7, 14)));
      // 21 distinct images mean that no card was lost or duplicated by the gathering.
      assertEquals(21, new HashSet(Arrays.asList(gathered)).size());
      // After the third answer the card is revealed and the pages are not dealt again.
      if (answer < 3) {
        Form[] dealt = {midlet.page1, midlet.page2, midlet.page3};
        for (int p = 0; p < 3; p++) {
          Image[] cards = cards(dealt[p]);
          for (int slot = 0; slot < 7; slot++) {
            // Cards are dealt from the end, one to each page in turn: page 1 slot 0 gets index 18,
            // page 3 slot 0 gets 20, and page 1 slot 6 gets 0.
            assertSame(gathered[3 * (6 - slot) + p], cards[slot]);
          }
        }
      }
    }
    press(LEFT_SOFT, "Main Menu");
  }
}
