/*
 * Stand-in for the web that the program reaches, which no machine here can: the four search
 * engines that ThreadCekim pages through (Google, MSN, Yahoo, Altavista), the test page of
 * InternetBaglanti, and the result pages that LinkLabel shows. The program is pointed at it as its
 * HTTP proxy (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT), so each request comes with its
 * full address. It searches a small web read from PAGES-FILE, one page a line: address, title and
 * text, split by tabs; its result pages are laid out the way ThreadCekim reads each engine's.
 *
 * Run from the project's root: java stubs/WebStandIn.java PORT [PAGES-FILE]
 * (PAGES-FILE defaults to stubs/pages.txt)
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebStandIn
{
   static List<String[]> pages = new ArrayList<String[]>();

   public static void main(String[] args) throws Exception
   {
      for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/pages.txt")))
      {
         if (!line.isBlank()) pages.add(line.split("\t", 3));
      }
      HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
      server.createContext("/", exchange -> {
         URI uri = exchange.getRequestURI();
         String engine = uri.getHost() + uri.getPath();
         String html = null;
         if (engine.equals("www.google.com/search")) html = results("google", uri, "q", "start", 0);
         else if (engine.equals("search.msn.com/results.aspx")) html = results("msn", uri, "q", "first", 1);
         else if (engine.equals("search.yahoo.com/search")) html = results("yahoo", uri, "p", "b", 1);
         else if (engine.equals("www.altavista.com/web/results")) html = results("altavista", uri, "q", "stq", 0);
         else
         {
            for (String[] page : pages)
            {
               if (page[0].equals(uri.toString()))
                  html = "<html><head><title>" + page[1] + "</title></head><body>" + page[2] + "</body></html>";
            }
         }
         // Each connection is closed after its answer, so none outlives a stop of this server.
         exchange.getResponseHeaders().set("Connection", "close");
         // Any address that is neither one of the four engine paths nor a line of the pages file
         // gets a bare 404 here, while the real sites serve their own pages.
         if (html == null)
         {
            exchange.sendResponseHeaders(404, -1);
         }
         else
         {
            byte[] body = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
         }
         exchange.close();
      });
      server.start();
      System.out.println("WebStandIn: listening on port " + args[0] + " with " + pages.size() + " pages");
   }

   /**
    * One result page: the pages that hold every query word (case aside), in the file's order, ten
    * from the offset, which counts from base.
    */
   static String results(String engine, URI uri, String queryName, String offsetName, int base)
   {
      Map<String, String> params = new HashMap<String, String>();
      for (String pair : String.valueOf(uri.getRawQuery()).split("&"))
      {
         int eq = pair.indexOf('=');
         if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
      List<String> words = new ArrayList<String>();
      for (String word : params.getOrDefault(queryName, "").split("[ +]"))
      {
         if (!word.isEmpty()) words.add(word);
      }
      List<String[]> hits = new ArrayList<String[]>();
      for (String[] page : pages)
      {
         String all = String.join(" ", page).toLowerCase();
         boolean hit = !words.isEmpty();
         for (String word : words) hit = hit && all.contains(word.toLowerCase());
         if (hit) hits.add(page);
      }
      int from = Integer.parseInt(params.getOrDefault(offsetName, String.valueOf(base))) - base;
      StringBuilder html = new StringBuilder("<html><head><title>" + engine + "</title></head><body>");
      if (engine.equals("msn"))
      {
         for (String menu : new String[] {"Web", "Images", "Video", "News", "More"})
            html.append("<ul><li>").append(menu).append("</li></ul>");
      }
      // Hits keep the file's order, ten per page from the offset, while the real engines rank
      // their results.
      for (int i = Math.max(from, 0); i < Math.min(from + 10, hits.size()); i++)
      {
         String[] page = hits.get(i);
         String link = "<a href=\"" + page[0] + "\">" + page[1] + "</a> ";
         String shown = page[0].toLowerCase().replaceFirst("^http://", "");
         if (engine.equals("google"))
            html.append("<h2 class=r>").append(link).append("</h2>").append(marked(shown, words, "b")).append(" ").append(page[2]);
         if (engine.equals("msn"))
            html.append("<ul><li>").append(link).append(marked(shown, words, "strong")).append(" ").append(page[2]).append("</li></ul>");
         if (engine.equals("yahoo"))
            html.append(link).append(shown).append("<div class=abstr>").append(page[2]).append("</div>");
         if (engine.equals("altavista"))
            html.append("<br class='lb'>").append(link).append(shown).append(" ").append(page[2]);
      }
      if (engine.equals("google")) html.append("<h2 class=r></h2>");
      if (engine.equals("altavista")) html.append("<br class='lb'>");
      return html.append("</body></html>").toString();
   }

   /** Wraps the first place of each query word in the shown address in the engine's tag. */
   static String marked(String shown, List<String> words, String tag)
   {
      StringBuilder text = new StringBuilder(shown);
      for (String word : words)
      {
         int at = text.indexOf(word);
         if (at > -1) text.replace(at, at + word.length(), "<" + tag + ">" + word + "</" + tag + ">");
      }
      return text.toString();
   }
}
