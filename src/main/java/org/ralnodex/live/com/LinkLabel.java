/*
 * Makes a Swing label look like a hyperlink: blue, underlined, with a hand cursor. Its click
 * handler picks one of ThreadCekim's four static site fields by looking for an engine name in the
 * label's own text. It then opens a new 700 by 500 window with that address in a scrolling
 * JEditorPane. The field is read at click time, so the window shows whatever address it holds
 * then.
 */
package org.ralnodex.live.com;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Engine label that looks like a link. Its engine is picked from its own text; a click shows, in a
 * window of its own, the result page on which ThreadCekim found the site for that engine.
 */
public class LinkLabel extends JLabel
{
   public LinkLabel(String text)
   {
      super(text);
      setForeground(Color.blue);
      // Deriving from the current font with just the underline attribute keeps the label's family,
      // size and style.
      setFont(getFont().deriveFont(Map.of(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)));
      setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      addMouseListener(new MouseAdapter()
      {
         public void mouseClicked(MouseEvent e)
         {
            String adres = null;
            // The four checks all run and none stops the others, so text naming several engines
            // takes the last match: "Google MSN" gives msnsite.
            if (getText().indexOf("Google") > -1) adres = ThreadCekim.googlesite;
            if (getText().indexOf("MSN") > -1) adres = ThreadCekim.msnsite;
            if (getText().indexOf("Yahoo") > -1) adres = ThreadCekim.yahoosite;
            if (getText().indexOf("Altavista") > -1) adres = ThreadCekim.altavistasite;
            // No page is stored until a search has found the site on this engine.
            if (adres == null) return;
            JFrame pencere = new JFrame(getText());
            try
            {
               // The pane is built straight from the address; if that throws, the trace is printed
               // and the frame, already created, is never shown.
               pencere.getContentPane().add(new JScrollPane(new JEditorPane(adres)));
            }
            catch (IOException ex)
            {
               ex.printStackTrace();
               return;
            }
            pencere.setSize(700, 500);
            pencere.setVisible(true);
         }
      });
   }
}
