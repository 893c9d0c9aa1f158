package org.ralnodex.live.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The program's window as EkranDeneme.main opens it, under Xvfb, pointed as the README says at the
 * stand-in web of stubs/, which the tests start and stop. The window's components are static, so
 * it is opened once for all tests.
 */
public class EkranDenemeTest
{
   /**
    * Read as soon as main returns, before any test fills tf3, so it holds the page count the
    * window starts with.
    */
   static String pagesAtStart;
   static int port;
   static Process standIn;

   @BeforeClass
   public static void openWindow() throws Exception
   {
      try (ServerSocket free = new ServerSocket(0))
      {
         port = free.getLocalPort();
      }
      System.setProperty("http.proxyHost", "localhost");
      System.setProperty("http.proxyPort", String.valueOf(port));
      EkranDeneme.main(new String[0]);
      pagesAtStart = EkranDeneme.tf3.getText();
   }

   @AfterClass
   public static void stopStandIn() throws Exception
   {
      standIn(false);
   }

   @Test
   public void mainWindowOpensWithItsEngineLinks()
   {
      assertTrue(EkranDeneme.frame.isShowing());
      assertEquals("10", pagesAtStart);
      List<String> links = new ArrayList<String>();
      for (Component c : EkranDeneme.content.getComponents())
      {
         // Only labels with a laid-out width count, so a LinkLabel that sits in the panel with no
         // size is not taken as shown.
         if (c instanceof LinkLabel && c.getWidth() > 0) links.add(((LinkLabel) c).getText());
      }
      assertEquals(Arrays.asList("Google.com", "MSN.com", "Yahoo.com", "Altavista.com"), links);
      assertSame(EkranDeneme.content, EkranDeneme.jpb.getParent());
      JMenu menu = EkranDeneme.frame.getJMenuBar().getMenu(0);
      assertEquals("SoftWare", menu.getText());
      assertTrue(menu.getWidth() > 0);
   }

   @Test
   public void searchInputChecksStartNothing() throws Exception
   {
      String before = EkranDeneme.sonuc1.getText();
      // Empty keywords and a page count of 5 break two checks at once. The dialogs must come in
      // this order, page count first, and sonuc1 must keep its text, which shows that no search
      // started.
      fill("", "www.sample-host.example", "5");
      // invokeLater rather than invokeAndWait: the click opens modal dialogs, which would block
      // the call until dialog() closes them from this thread.
      SwingUtilities.invokeLater(EkranDeneme.b1::doClick);
      assertEquals("Please,enter greater value than 10 pages", dialog());
      assertEquals("Please,Fill in TextFields", dialog());
      assertEquals(before, EkranDeneme.sonuc1.getText());
   }

   @Test
   public void aboutSoftwareShowsTheSupportLine() throws Exception
   {
      SwingUtilities.invokeAndWait(() -> EkranDeneme.frame.getJMenuBar().getMenu(0).getItem(0).doClick());
      JFrame about = frame("About Software");
      assertTrue(SwingUtilities.isDescendingFrom(EkranDeneme.yazi, about));
      assertTrue(EkranDeneme.yazi.getText().endsWith("SUPPORT@MAIL.EXAMPLE"));
   }

   @Test
   public void closeProgramAndClosingTheWindowEndTheProgram() throws Exception
   {
      List<Integer> exits = new ArrayList<Integer>();
      // Every permission is allowed, but each System.exit is recorded and turned into a
      // SecurityException, so the JVM running the tests survives the exit.
      System.setSecurityManager(new SecurityManager()
      {
         public void checkPermission(Permission perm) {}
         public void checkExit(int status)
         {
            exits.add(status);
            throw new SecurityException("exit " + status);
         }
      });
      try
      {
         // Both the second menu item and a window-closing event must reach System.exit(0). The
         // SecurityException thrown inside the action comes back as an InvocationTargetException,
         // which onEdt drops.
         onEdt(() -> EkranDeneme.frame.getJMenuBar().getMenu(0).getItem(1).doClick());
         onEdt(() -> EkranDeneme.frame.dispatchEvent(new WindowEvent(EkranDeneme.frame, WindowEvent.WINDOW_CLOSING)));
      }
      finally
      {
         // Removed in finally, so the rest of the run exits normally even when an action above
         // fails.
         System.setSecurityManager(null);
      }
      assertEquals(Arrays.asList(0, 0), exits);
   }

   @Test
   public void searchFindsTheSiteAndEngineLinksShowItsResultPage() throws Exception
   {
      standIn(true);
      search("java course", "www.yazilim-okulu.example/java/", "10");
      shows("1", "3", Color.magenta);
      for (LinkLabel link : new LinkLabel[] {EkranDeneme.google, EkranDeneme.msn, EkranDeneme.yahoo, EkranDeneme.altavista})
      {
         // A synthetic single click at (5,5) reaches the LinkLabel's listener without a real
         // mouse. The window it opens is titled with the label's text, which frame() waits for.
         onEdt(() -> link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
         JFrame window = frame(link.getText());
         JEditorPane page = (JEditorPane) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView();
         String engine = link.getText().replace(".com", "").toLowerCase();
         assertTrue(page.getPage().getHost().contains(engine));
         // Polls for up to 30 seconds, because the pane's text can arrive after the window shows;
         // the found site's address must appear in that engine's result page.
         for (long end = System.currentTimeMillis() + 30000; !text(page).contains("www.yazilim-okulu.example/java/"); Thread.sleep(100))
         {
            assertTrue("no site on " + engine + "'s page: " + text(page), System.currentTimeMillis() < end);
         }
         SwingUtilities.invokeAndWait(window::dispose);
      }
   }

   @Test
   public void searchAfterAFailedOneShowsNotFound() throws Exception
   {
      standIn(false);
      search("java", "www.java-forum.example", "10");
      shows("Connection Failed", "Connection Failed", Color.gray);
      // Where the engines are reached but answer with an error status, each page counts as unavailable.
      HttpServer failing = HttpServer.create(new InetSocketAddress(port), 0);
      failing.createContext("/", exchange -> {
         exchange.getResponseHeaders().set("Connection", "close");
         // A length of -1 sends the 503 with no body.
         exchange.sendResponseHeaders(503, -1);
         exchange.close();
      });
      failing.start();
      search("java", "www.java-forum.example", "10");
      // stop(0) frees the port at once, so standIn(true) below can bind it.
      failing.stop(0);
      // The page column shows how many pages were tried, which the engines' threads paint in turn.
      for (JLabel place : new JLabel[] {EkranDeneme.sonuc5, EkranDeneme.sonuc6, EkranDeneme.sonuc7, EkranDeneme.sonuc8})
      {
         assertEquals("Site Unavailable", place.getText());
         assertEquals(Color.gray, place.getForeground());
      }
      standIn(true);
      search("java", "www.olmayan-site.example", "10");
      shows("Not Found", "Not Found", Color.red);
   }

   @Test
   public void siteOnResultPageTwoGetsItsOverallNumber() throws Exception
   {
      standIn(true);
      search("java", "www.java-forum.example", "10");
      shows("2", "14", Color.magenta);
   }

   @Test
   public void keywordsSplitIntoAsManyWordsAsTheyHold()
   {
      // Sixty "java" words joined by single spaces; the asserts need the static art to read 60 and
      // the returned array to reach index 60, which is 61 or more entries.
      String[] words = new KelimeAyrac().Cik("java ".repeat(60).trim());
      assertEquals(60, KelimeAyrac.art);
      assertEquals("java", words[60]);
   }

   @Test
   public void stopProcessingEndsTheSearch() throws Exception
   {
      standIn(true);
      // Twenty pages and a site that is absent, so without a stop every engine would page through
      // all twenty.
      fill("java", "www.olmayan-site.example", "20");
      long start = System.currentTimeMillis();
      SwingUtilities.invokeLater(EkranDeneme.b1::doClick);
      // The 1.5-second head start lets the search get under way before b2 is clicked; a stopped
      // search still ends with the completion dialog.
      Thread.sleep(1500);
      SwingUtilities.invokeLater(EkranDeneme.b2::doClick);
      assertEquals("Processing Completed !", dialog());
      // Unstopped, Google alone takes over 20 seconds: it waits a second before each of its pages.
      assertTrue(System.currentTimeMillis() - start < 8000);
   }

   @Test
   public void connectionCheckFailsOnlyWhenTheTestPageCannotBeFetched() throws Exception
   {
      standIn(true);
      assertFalse(new InternetBaglanti().action(null, "Start"));
      standIn(false);
      assertTrue(new InternetBaglanti().action(null, "Start"));
      assertFalse(new InternetBaglanti().action(null, "Stop"));
   }

   static void search(String keywords, String site, String pages) throws Exception
   {
      fill(keywords, site, pages);
      SwingUtilities.invokeLater(EkranDeneme.b1::doClick);
      // Blocks until the completion dialog shows, for up to dialog()'s 120 seconds.
      assertEquals("Processing Completed !", dialog());
   }

   /** Checks every engine's two labels: the page column, then the general sequence number. */
   static void shows(String page, String place, Color color)
   {
      JLabel[] labels = {EkranDeneme.sonuc1, EkranDeneme.sonuc2, EkranDeneme.sonuc3, EkranDeneme.sonuc4,
            EkranDeneme.sonuc5, EkranDeneme.sonuc6, EkranDeneme.sonuc7, EkranDeneme.sonuc8};
      for (int i = 0; i < 8; i++)
      {
         // The first four labels hold the page, the last four the overall number; the message
         // names the failing label, such as "sonuc6".
         assertEquals("sonuc" + (i + 1), i < 4 ? page : place, labels[i].getText());
         assertEquals("sonuc" + (i + 1), color, labels[i].getForeground());
      }
   }

   static String text(JEditorPane page) throws Exception
   {
      // The document's text without its markup, so the address must appear as visible text.
      return page.getDocument().getText(0, page.getDocument().getLength());
   }

   /** Starts or stops the stand-in web as the README does. */
   static void standIn(boolean up) throws Exception
   {
      if (up == (standIn != null)) return;
      if (!up)
      {
         standIn.destroy();
         // Waiting for the process to end frees the port before anything tries to bind it again.
         standIn.waitFor();
         standIn = null;
         return;
      }
      // Runs the stub as a single-file source program with the tests' own java; the relative path
      // needs the project root as working directory, and inheritIO puts its output in the test
      // log.
      standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/WebStandIn.java",
            String.valueOf(port)).inheritIO().start();
      // Starting a source-file program takes a while, so a connection is tried every 100 ms for up
      // to a minute, and the first one that succeeds counts as ready.
      for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(100))
      {
         try (Socket s = new Socket("localhost", port))
         {
            return;
         }
         catch (IOException e)
         {
            assertTrue("the stand-in did not start", System.currentTimeMillis() < end);
         }
      }
   }

   static void onEdt(Runnable r) throws InterruptedException
   {
      try
      {
         SwingUtilities.invokeAndWait(r);
      }
      catch (InvocationTargetException e)
      {
         // the stopped System.exit
      }
   }

   static void fill(String keywords, String site, String pages) throws Exception
   {
      SwingUtilities.invokeAndWait(() -> {
         EkranDeneme.tf1.setText(keywords);
         EkranDeneme.tf2.setText(site);
         EkranDeneme.tf3.setText(pages);
      });
   }

   /** Waits for a message dialog, closes it and returns its message. */
   static String dialog() throws Exception
   {
      // The long limit covers full searches; the first showing JDialog is taken as the message
      // dialog, and its pane is kept so the message can be read after the dispose.
      for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end; Thread.sleep(100))
      {
         for (Window w : Window.getWindows())
         {
            if (w instanceof JDialog && w.isShowing())
            {
               JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
               SwingUtilities.invokeAndWait(w::dispose);
               return (String) pane.getMessage();
            }
         }
      }
      fail("no dialog");
      // Never reached, since fail throws; it only satisfies the compiler.
      return null;
   }

   /** Waits for a window with this title to show. */
   static JFrame frame(String title) throws Exception
   {
      for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100))
      {
         for (Window w : Window.getWindows())
         {
            // The title must match exactly, so each engine link's window is found by its own label
            // text.
            if (w instanceof JFrame && w.isShowing() && title.equals(((JFrame) w).getTitle())) return (JFrame) w;
         }
      }
      fail("no window " + title);
      return null;
   }
}
