package org.ralnodex.live.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program's window as EkranDeneme.main opens it, under Xvfb. Its components are static, so the
 * window is opened once for all tests.
 */
public class EkranDenemeTest
{
   static String pagesAtStart;

   @BeforeClass
   public static void openWindow() throws Exception
   {
      EkranDeneme.main(new String[0]);
      pagesAtStart = EkranDeneme.tf3.getText();
   }

   @Test
   public void mainWindowOpensWithItsEngineLinks()
   {
      assertTrue(EkranDeneme.frame.isShowing());
      assertEquals("10", pagesAtStart);
      List<String> links = new ArrayList<String>();
      for (Component c : EkranDeneme.content.getComponents())
      {
         if (c instanceof LinkLabel && c.getWidth() > 0) links.add(((LinkLabel) c).getText());
      }
      assertEquals(Arrays.asList("Google.com", "MSN.com", "Yahoo.com", "Altavista.com"), links);
      assertSame(EkranDeneme.content, EkranDeneme.jpb.getParent());
      JMenu menu = EkranDeneme.frame.getJMenuBar().getMenu(0);
      assertEquals("SoftWare", menu.getText());
   }

   @Test
   public void searchInputChecksStartNothing() throws Exception
   {
      String before = EkranDeneme.sonuc1.getText();
      fill("", "www.sample-host.example", "5");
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
         onEdt(() -> EkranDeneme.frame.getJMenuBar().getMenu(0).getItem(1).doClick());
         onEdt(() -> EkranDeneme.frame.dispatchEvent(new WindowEvent(EkranDeneme.frame, WindowEvent.WINDOW_CLOSING)));
      }
      finally
      {
         System.setSecurityManager(null);
      }
      assertEquals(Arrays.asList(0, 0), exits);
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
      return null;
   }

   /** Waits for a window with this title to show. */
   static JFrame frame(String title) throws Exception
   {
      for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100))
      {
         for (Window w : Window.getWindows())
         {
            if (w instanceof JFrame && w.isShowing() && title.equals(((JFrame) w).getTitle())) return (JFrame) w;
         }
      }
      fail("no window " + title);
      return null;
   }
}
