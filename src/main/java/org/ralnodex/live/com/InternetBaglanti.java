/*
 * Probes a fixed web address when called with the argument "Start": action returns true if
 * building the URL, opening the connection, or opening and closing its input stream throws, and
 * false when every step succeeds or the argument is anything else.
 */
package org.ralnodex.live.com;

import java.awt.Event;
import java.net.URL;
import java.net.URLConnection;

public class InternetBaglanti { 

      public boolean action(Event evt, Object arg) {

      URLConnection con = null;
      URL url = null;

      if("Start".equals(arg)) {

      try {       
           url = new URL("http://www.sample-host.example/java.html");
          } catch (Exception ex) {
           return true;
          }
      try {
           con = url.openConnection();
          } catch (Exception ex) {
           return true;
          } 
      try {
           con.getInputStream().close();
          } catch (Exception ex) {
           return true;
          } 
    }
    return false;
}
 }
