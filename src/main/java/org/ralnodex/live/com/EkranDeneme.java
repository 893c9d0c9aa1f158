/*
 * Builds a fixed-position Swing window where the user enters keywords, a site URL and a page
 * count, then starts a search run whose per-engine results appear in a grid of labels. The Search
 * button's anonymous listener resets the shared static counters and flags on Ana and ThreadCekim,
 * splits the keyword text with KelimeAyrac, joins the words into query strings stored on
 * ThreadCekim, and only then starts a thread running a new Ana. All widgets and the stop flag
 * durdur are public static, so other classes can read and update the result labels, the stop flag
 * and the progress bar while that thread runs.
 */
package org.ralnodex.live.com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class EkranDeneme extends JPanel implements ActionListener
{
   /**
    * Keyword slots filled by KelimeAyrac.Cik: words sit at mn[1] to mn[KelimeAyrac.art] and mn[0]
    * stays null; each accepted search replaces this array with the one Cik returns, which has at
    * least 50 places.
    */
   public static String []mn=new String[50]; 
   static JFrame frame = new JFrame("WPF-Web Position Finder-1.0.0");
   JFrame frame1 = new JFrame("About Software");
   static JTextField tf1 = new JTextField("");
   static JTextField tf2 = new JTextField("");
   /**
    * Page-count field; a search starts only when its parsed value is at least 10, so the default
    * "10" is accepted as it stands.
    */
   static JTextField tf3 = new JTextField("10");
   /**
    * The run of spaces leaves a gap where the narrow tf3 field is placed over this label.
    */
   public static JLabel label3 = new JLabel("on             pages");
   static JButton b1=new JButton("Search");
   static JButton b2=new JButton("Stop Processing");
   public static JPanel content = new JPanel();
   public static JPanel content1 = new JPanel();
   public static JLabel label1 = new JLabel("Keywords");
   public static JLabel label2 = new JLabel("Site URL");
   public static JLabel yazi = new JLabel("Please,Send e-mail for your suggestions and complaints to SUPPORT@MAIL.EXAMPLE");
   public static JLabel yazi2 = new JLabel("To see where is your url looked for,pls click on search engine links above after processing");
   public static JLabel yazi1 = new JLabel("Important Note :");
   /**
    * Stop flag: the Stop Processing button sets it to 1, and each accepted search resets it to 0
    * before the new run starts.
    */
   public static int durdur=0;
   public static LinkLabel google=new LinkLabel("Google.com");    
   public static LinkLabel msn=new LinkLabel("MSN.com");    
   public static LinkLabel yahoo=new LinkLabel("Yahoo.com");    
   public static LinkLabel altavista=new LinkLabel("Altavista.com");
   public static JLabel pagenumber=new JLabel("PAGE NUMBER");
   public static JLabel seqnumber=new JLabel("GENERAL SEQUENCE NUMBER");
   /**
    * Result cells: sonuc1 to sonuc4 form the PAGE NUMBER column at x=250 and sonuc5 to sonuc8 the
    * GENERAL SEQUENCE NUMBER column at x=500, with rows at y=120, 160, 200 and 240 lining up with
    * the Google, MSN, Yahoo and Altavista links.
    */
   public static JLabel sonuc1=new JLabel("0");
   public static JLabel sonuc2=new JLabel("0");
   public static JLabel sonuc3=new JLabel("0");
   public static JLabel sonuc4=new JLabel("0");
   public static JLabel sonuc5=new JLabel("0");
   public static JLabel sonuc6=new JLabel("0");
   public static JLabel sonuc7=new JLabel("0");
   public static JLabel sonuc8=new JLabel("0");
   /**
    * Progress bar with a 0 to 100 range.
    */
   static JProgressBar jpb = new JProgressBar(0, 100);
   /**
    * Builds the menu, lays out the widgets with absolute bounds, wires the buttons and shows the
    * static frame; because the buttons are static, each call adds another set of listeners to the
    * same b1 and b2.
    */
   public EkranDeneme() 
   {
      JMenuBar menuBar = new JMenuBar();
      JMenu menu = new JMenu("SoftWare");
      JMenuItem menuItem = new JMenuItem("About Software");
      JMenuItem menuItem1 = new JMenuItem("Close Program");
      menu.add(menuItem);
      menu.add(menuItem1);
      menuBar.add(menu);
      // Each click adds the support text to content1, puts content1 into the About frame and shows
      // that frame at 550 by 100 pixels.
      menuItem.addActionListener(new ActionListener() 
      {
         public void actionPerformed(ActionEvent e)
         {
            EkranDeneme.content1.add(yazi);
            frame1.getContentPane().add(content1);
            frame1.setSize(550, 100);
            frame1.setVisible(true);
         }
      });
      menuItem1.addActionListener(new ActionListener() 
      {
            public void actionPerformed(ActionEvent e)
            {
               System.exit(0);
            }
      });
      // With no layout manager, a child added here keeps a zero size and stays invisible until
      // setBounds gives it a position and size.
      content.setLayout(null);
      content.add(label1);
      content.add(label2);
      content.add(tf1);
      content.add(tf2);
      content.add(b1);
      content.add(b2);   
      JSlider slider2 = new JSlider();
      slider2.setBorder(BorderFactory.createTitledBorder("JSlider with Tick Marks"));
      slider2.setMajorTickSpacing(20);
      slider2.setMinorTickSpacing(5);
      slider2.setPaintTicks(true);
      content.add(slider2);
      content.add(google);
      content.add(msn);
      content.add(yahoo);
      content.add(altavista);
      content.add(pagenumber);
      content.add(sonuc1);
      content.add(sonuc2);
      content.add(sonuc3);
      content.add(sonuc4);
      content.add(sonuc5);
      content.add(sonuc6);
      content.add(sonuc7);
      content.add(sonuc8);
      content.add(seqnumber);
      content.add(yazi1);
      content.add(yazi2);
      content.add(tf3);
      content.add(label3);
      content.add(jpb);
      TitledBorder title;
      title = BorderFactory.createTitledBorder("Web Positon Finder");
      content.setBorder(title);
      b1.addActionListener(this);
      b2.addActionListener(this);
      Dimension size = label1.getPreferredSize();
      // The titled border is set just above, so these insets already include its margins; each x
      // and y below is offset by them to count from inside the border.
      Insets insets = content.getInsets();
      size = label1.getPreferredSize();
      // Width and height are the preferred size plus padding, for example preferred width plus
      // 120, so the text is not cut off.
      label1.setBounds(25 + insets.left, 15 + insets.top,
           size.width+120, size.height+2);   
      size = tf1.getPreferredSize();
      tf1.setBounds(25 + insets.left, 35 + insets.top,
                  size.width+150, size.height+2);
      size = label2.getPreferredSize();
      label2.setBounds(200 + insets.left, 15 + insets.top,
           size.width+120, size.height+2);   
      size = tf2.getPreferredSize();
      tf2.setBounds(200 + insets.left, 35 + insets.top,
                  size.width+220, size.height+2);
      label1.setForeground(Color.gray);
      label1.setFont(new Font("Verdana",Font.BOLD,12));
      label2.setForeground(Color.gray);
      label2.setFont(new Font("Verdana",Font.BOLD,12));
      yazi1.setForeground(Color.red);
      yazi1.setFont(new Font("Verdana",Font.BOLD,10));      
      yazi2.setForeground(Color.gray);
      yazi2.setFont(new Font("Verdana",Font.BOLD,10));
      size = b1.getPreferredSize();
      b1.setBounds(450+insets.left,30+insets.top,size.width,size.height);
      size = tf3.getPreferredSize();
      // Fixed width of 40 pixels at x=474, y=2, inside the blank gap of label3, which starts at
      // x=450.
      tf3.setBounds(474 + insets.left, 2 + insets.top,
                  40, size.height+2);
      label3.setForeground(Color.red);
      label3.setFont(new Font("Verdana",Font.BOLD,12));  
      size = label3.getPreferredSize();
      label3.setBounds(450 + insets.left, 5 + insets.top,
                  size.width, size.height+2);
      size = b2.getPreferredSize();
      b2.setBounds(540+insets.left,30+insets.top,size.width,size.height);
      // Second listener on b1 besides this object: both run on every Search click, and only this
      // one starts a run.
      b1.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // A non-numeric page count makes parseInt throw NumberFormatException, so the listener
            // stops before any state is reset.
            Ana.aramasayfaadet=Integer.parseInt(tf3.getText());                               
            durdur=0;
            // A value of 9 or less leaves all state unchanged and only shows the dialog in the
            // else branch.
            if(Ana.aramasayfaadet>=10)
            {
               // These counters and flags are static and outlive a run, so they are cleared here;
               // otherwise values from the previous search would carry into the next one.
               Ana.yahooyok=0;
               Ana.altavistayok=0;
               Ana.googleyok=0;
               Ana.msnyok=0;
               Ana.yahoo1enb=0;
               Ana.yahoo2enb=10;
               Ana.altavista1enb=0;
               Ana.altavista2enb=10;
               Ana.google1enb=0;
               Ana.google2enb=10;
               Ana.msn1enb=0;
               Ana.msn2enb=10;
               Ana.yahooartansayfa=0;
               Ana.altavistaartansayfa=0;
               Ana.googleartansayfa=0;
               Ana.msnartansayfa=0;
               Ana.aramasayfaadet=0;   
               ThreadCekim.google1bulmusmu=false;
               ThreadCekim.yahoo1bulmusmu=false;
               ThreadCekim.yahoo2bulmusmu=false;               
               ThreadCekim.msn1bulmusmu=false;
               ThreadCekim.msn2bulmusmu=false;                        
               ThreadCekim.altavista1bulmusmu=false;
               ThreadCekim.altavista2bulmusmu=false;               
               ThreadCekim.googlehata=0;
               ThreadCekim.msnhata=0;
               ThreadCekim.yahoohata=0;
               ThreadCekim.altavistahata=0;
               // Restores a black bold style on the result cells before the new run writes to
               // them.
               sonuc1.setForeground(Color.black);
               sonuc1.setFont(new Font("Verdana",Font.BOLD,12));
               sonuc2.setForeground(Color.black);
               sonuc2.setFont(new Font("Verdana",Font.BOLD,12));
               sonuc3.setForeground(Color.black);
               sonuc3.setFont(new Font("Verdana",Font.BOLD,12));
               sonuc4.setForeground(Color.black);
               sonuc4.setFont(new Font("Verdana",Font.BOLD,12));
               sonuc5.setForeground(Color.black);
               sonuc5.setFont(new Font("Verdana",Font.BOLD,12));
               sonuc6.setForeground(Color.black);
               sonuc6.setFont(new Font("Verdana",Font.BOLD,12));
               sonuc7.setForeground(Color.black);
               sonuc7.setFont(new Font("Verdana",Font.BOLD,12));
               sonuc8.setForeground(Color.black);
               sonuc8.setFont(new Font("Verdana",Font.BOLD,12));
               // The join loop below appends to these strings, so they must start empty.
               ThreadCekim.anahkelimeyahoo="";
               ThreadCekim.anahkelimegoogle="";
               ThreadCekim.anahkelimemsn="";  
               ThreadCekim.anahkelimealtavista="";  
               ThreadCekim.msn1pagenumber=0;
               ThreadCekim.msn2pagenumber=0;
               ThreadCekim.altavista1pagenumber=0;
               ThreadCekim.altavista2pagenumber=0;
               ThreadCekim.yahoo1pagenumber=0;
               ThreadCekim.yahoo2pagenumber=0;
               ThreadCekim.google1pagenumber=0;
               sonuc1.setText("Processing...");
               sonuc2.setText("Processing...");
               sonuc3.setText("Processing...");
               sonuc4.setText("Processing...");
               sonuc5.setText("Processing...");
               sonuc6.setText("Processing...");
               sonuc7.setText("Processing...");
               sonuc8.setText("Processing...");
               KelimeAyrac.art=0;
               mn[1]="";
               mn[2]="";
               mn[3]="";
               mn[4]="";
               mn[5]="";               
               KelimeAyrac kelimeAyrac=new KelimeAyrac();            
               // Cik splits on spaces and '+', fills positions 1 to art, and resets art itself;
               // for an empty field art stays 0.
               EkranDeneme.mn=kelimeAyrac.Cik(tf1.getText().trim());               
               System.out.println("mn..."+EkranDeneme.mn[1]+".."+EkranDeneme.mn[2]);
               System.out.println("KelimeAyrac.art..."+KelimeAyrac.art);               
               // join the keywords with an encoded '+' for the search query
               String ayrac=""; 
               // Example: for "java swing", art is 2; at ii=1 ayrac is "%2B" and each query
               // becomes "java%2B"; at ii=2 ayrac is "" and the query becomes "java%2Bswing". When
               // art is 0 the loop is skipped and every query stays "".
               for(int ii=1;ii<KelimeAyrac.art+1;ii++)
               {
                  if(ii!=KelimeAyrac.art)
                  {ayrac="%2B";}
                  if(ii==KelimeAyrac.art)
                  {ayrac="";}
                  // A single word is assigned directly, so "java" with art 1 gives exactly "java".
                  if(KelimeAyrac.art==1)
                  { 
                     ThreadCekim.anahkelimeyahoo=EkranDeneme.mn[ii];
                     ThreadCekim.anahkelimegoogle=EkranDeneme.mn[ii];
                     ThreadCekim.anahkelimemsn=EkranDeneme.mn[ii];
                     ThreadCekim.anahkelimealtavista=EkranDeneme.mn[ii];
                  }
                  if(KelimeAyrac.art!=1)
                  { 
                     ThreadCekim.anahkelimeyahoo=ThreadCekim.anahkelimeyahoo+EkranDeneme.mn[ii]+ayrac;
                     ThreadCekim.anahkelimegoogle=ThreadCekim.anahkelimegoogle+EkranDeneme.mn[ii]+ayrac;
                     ThreadCekim.anahkelimemsn=ThreadCekim.anahkelimemsn+EkranDeneme.mn[ii]+ayrac;
                     ThreadCekim.anahkelimealtavista=ThreadCekim.anahkelimealtavista+EkranDeneme.mn[ii]+ayrac;
                     ayrac="";
                  }
               }               
               // The Runnable runs on the event dispatch thread after this handler returns. Ana is
               // handed to a new Thread, so its work runs on that thread and not on the event
               // dispatch thread.
               SwingUtilities.invokeLater(new Runnable() 
               {  
                     public void run() 
                     {
                        Ana ana=new Ana();
                        Thread anaThread=new Thread(ana);
                        anaThread.start();                        
                     }
               });
            }
            else
            {
               JOptionPane.showMessageDialog(frame,"Please,enter greater value than 10 pages");
            }
         }   
      });
      pagenumber.setForeground(Color.darkGray);
      pagenumber.setFont(new Font("Verdana",Font.BOLD,12));
      size = pagenumber.getPreferredSize();
      // Column headers sit at y=90, above the first result row at y=120.
      pagenumber.setBounds(220 + insets.left, 90 + insets.top,size.width+120, size.height+2);
      seqnumber.setForeground(Color.darkGray);
      seqnumber.setFont(new Font("Verdana",Font.BOLD,12));
      size = seqnumber.getPreferredSize();
      seqnumber.setBounds(420 + insets.left, 90 + insets.top,size.width+120, size.height+2);
      size = google.getPreferredSize();
      google.setBounds(20 + insets.left, 120 + insets.top, size.width+120, size.height+2);
      size = msn.getPreferredSize();
      msn.setBounds(20 + insets.left, 160 + insets.top, size.width+120, size.height+2);
      size = yahoo.getPreferredSize();
      yahoo.setBounds(20 + insets.left, 200 + insets.top, size.width+120, size.height+2);
      size = altavista.getPreferredSize();
      altavista.setBounds(20 + insets.left, 240 + insets.top, size.width+120, size.height+2);
      size = sonuc1.getPreferredSize();
      sonuc1.setBounds(250 + insets.left, 120 + insets.top,size.width+120, size.height+2);
      size = sonuc2.getPreferredSize();
      sonuc2.setBounds(250 + insets.left, 160 + insets.top,size.width+120, size.height+2);
      size = sonuc3.getPreferredSize();
      sonuc3.setBounds(250 + insets.left, 200 + insets.top,size.width+120, size.height+2);
      size = sonuc4.getPreferredSize();
      sonuc4.setBounds(250 + insets.left, 240 + insets.top,size.width+120, size.height+2);      
      size = yazi1.getPreferredSize();
      yazi1.setBounds(20 + insets.left, 295 + insets.top, size.width+120, size.height+2);
      size = yazi2.getPreferredSize();
      yazi2.setBounds(120 + insets.left, 295 + insets.top, size.width+120, size.height+2);
      size = sonuc5.getPreferredSize();
      sonuc5.setBounds(500 + insets.left, 120 + insets.top,size.width+120, size.height+2);
      size = sonuc6.getPreferredSize();
      sonuc6.setBounds(500 + insets.left, 160 + insets.top,size.width+120, size.height+2);
      size = sonuc7.getPreferredSize();
      sonuc7.setBounds(500 + insets.left, 200 + insets.top,size.width+120, size.height+2);
      size = sonuc8.getPreferredSize();
      sonuc8.setBounds(500 + insets.left, 240 + insets.top,size.width+120, size.height+2);      
      size = jpb.getPreferredSize();
      jpb.setBounds(25 + insets.left, 70 + insets.top, size.width+120, size.height+2);
      ImageIcon i=new ImageIcon("C\\earth.ico");
      frame.setIconImage(i.getImage());
      // Closing the main window ends the whole JVM, including any run still in progress.
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.getContentPane().add(content);
      Insets insets1 = frame.getInsets();
      size = content.getPreferredSize();
      content.setBounds(0 + insets1.left, 0 + insets1.top,size.width+120, size.height+2);
      // Frame size is 700 by 400 pixels plus the frame's own insets.
      frame.setSize(700 + insets1.left + insets1.right, 400 + insets1.top + insets1.bottom);
      frame.setJMenuBar(menuBar);
      frame.setVisible(true);
   }
   /**
    * Exits the JVM on windowClosing; the EkranDeneme it was built for is kept in owner.
    */
   public static class ExitListener extends WindowAdapter
   {
      final EkranDeneme owner;
      public ExitListener(EkranDeneme deneme)
      {
         owner = deneme;
      }
      public void windowClosing(WindowEvent event)
      {
         System.exit(0);
      }
   }
   /**
    * Shared handler for both buttons: Stop sets durdur to 1, and Search with an empty keyword
    * field shows a reminder. Nothing here cancels the separate Search listener, which still
    * processes the same click.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource().equals(b2))
      {
         durdur=1;
      }
      if (e.getSource().equals(b1))
      {  
         if(tf1.getText().length()==0)
         {
            JOptionPane.showMessageDialog(frame,"Please,Fill in TextFields");
         }
      }
   }
   /**
    * Opens a separate empty frame of 800 by 500 pixels plus its insets.
    */
   private static void createAndShowGUI()
   {
      JFrame frame = new JFrame("WPF(Web Position Finder)");
      Insets insets = frame.getInsets();
      frame.setSize(800 + insets.left + insets.right, 500 + insets.top + insets.bottom);
      frame.setVisible(true);
   }
   /**
    * The constructor does all of the setup and shows the window, so main only creates one
    * instance.
    */
   public static void main(String[] args)
   {
      new EkranDeneme();
   }
}
