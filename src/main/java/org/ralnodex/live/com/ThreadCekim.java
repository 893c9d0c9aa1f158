/*
 * Runs one search-engine rank check per thread, and the thread's name picks the engine and slot.
 * It pages through the Yahoo, AltaVista, Google or MSN result listing for the stored keyword and
 * looks for the site typed into EkranDeneme.tf2 in each page's raw HTML. Each pass raises a page
 * counter in Ana that both threads of one engine share, and paints progress or failure text on the
 * EkranDeneme labels. On a match it counts the result markers ahead of the site to derive its page
 * and position. Results leave run only through the static fields below; nothing is returned.
 */
package org.ralnodex.live.com;

import java.awt.Font;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Apart from bulmusmu every field is static, so all threads running this class read and write the
 * same values.
 */
public class ThreadCekim implements Runnable {
	/**
	 * Match flag for the current run: reset at the start of run and, on a match, copied into the
	 * engine's static bulmusmu field for this slot.
	 */
	boolean bulmusmu = false;

	/**
	 * Engine slot for each thread name. run takes an engine's branch only when the slot holds the
	 * same String object as the literal "yahoo", "altavista", "google" or "msn", because those
	 * checks compare with ==; a literal assigned directly meets this.
	 */
	public static String yahoo1Aramasitesi = null;
	public static String yahoo2Aramasitesi = null;
	public static String altavista1Aramasitesi = null;
	public static String altavista2Aramasitesi = null;
	public static String google1Aramasitesi = null;
	public static String google2Aramasitesi = null;
	public static String msn1Aramasitesi = null;
	public static String msn2Aramasitesi = null;

	/**
	 * URL of the result page on which the site was found, written by the engine's thread just
	 * before it returns.
	 */
	public static String googlesite = null;
	public static String msnsite = null;
	public static String yahoosite = null;
	public static String altavistasite = null;

	/**
	 * Page on which the site was found, or -100 when girsinmi was 1 at the match; unchanged when
	 * no match occurs.
	 */
	public static  int yahoo1pagenumber = 0;
	public static int yahoo2pagenumber = 0;
	public static  int altavista1pagenumber = 0;
	public static  int altavista2pagenumber = 0;
	public static int google1pagenumber = 0;
	public static int google2pagenumber = 0;
	public static  int msn1pagenumber = 0;
	public static int msn2pagenumber = 0;
	
	/**
	 * Position of the site in the listing as computed in run: Yahoo and Google store an adjusted
	 * sirano, while AltaVista and MSN store it as is.
	 */
	public static int yahoo1number = 0;
	public static int yahoo2number = 0;
	public static  int altavista1number = 0;
	public static  int altavista2number = 0;
	public static int google1number = 0;
	public static int google2number = 0;
	public static  int msn1number = 0;
	public static int msn2number = 0;

	/**
	 * Set when the slot's thread finds the site; while the engine's flags stay false, each pass
	 * overwrites its progress label with the page count.
	 */
	public static boolean yahoo1bulmusmu = false;
	public static boolean yahoo2bulmusmu = false;
	public static  boolean altavista1bulmusmu = false;
	public static  boolean altavista2bulmusmu = false;
	public static boolean google1bulmusmu = false;
	public static boolean google2bulmusmu = false;
	public static  boolean msn1bulmusmu = false;
	public static boolean msn2bulmusmu = false;
	
	/**
	 * Set to 1 when a request to that engine fails or returns an unexpected page. The Search handler
	 * in EkranDeneme resets them to 0.
	 */
	public static int googlehata = 0;
	public static int msnhata = 0;
	public static int yahoohata = 0;
	public static int altavistahata = 0;
	/**
	 * Search text per engine, appended to the query URL unchanged, so it must already be valid
	 * inside a URL query.
	 */
	public static String anahkelimeyahoo = "";
	public static String anahkelimemsn = "";
	public static String anahkelimegoogle = "";
	public static String anahkelimealtavista = "";
	public void run() {
		int girsinmi = 0;
		// The site is trimmed and lowercased once, but the match against the page is a
		// case-sensitive substring search, so the page must hold it in lower case.
		String site = EkranDeneme.tf2.getText().trim().toLowerCase();
		String anahkelime="";

		int bulundu = 0;
		int ii = 0;
		int bul = 0;
		int bulart = 0;
		int sayfano = 0;
		int sirano = 0;
		int bassayfa1 = 0;
		int bassayfa = 0;
		String aramasitesi = null;
		StringBuffer threadBuffer = new StringBuffer();
		// Every check on the name below is a substring test, so a name such as "yahoo1" also
		// passes the later "yahoo" tests that choose the labels to paint.
		String threadString = Thread.currentThread().getName();
		threadBuffer.append(threadString);
		bulmusmu = false;
		if (threadBuffer.indexOf("yahoo1") > -1) {
			ii = 0;
			aramasitesi = yahoo1Aramasitesi;
			// bassayfa sets the starting page for Yahoo, Google and MSN; AltaVista reads bassayfa1
			// instead.
			bassayfa = Ana.yahoo1enb;
			anahkelime = anahkelimeyahoo; 

		}
		if (threadBuffer.indexOf("yahoo2") > -1) {
			ii = 0;
			aramasitesi = yahoo2Aramasitesi;
			bassayfa = Ana.yahoo2enb;
			anahkelime = anahkelimeyahoo; 
		}
		if (threadBuffer.indexOf("altavista1") > -1) {
			ii = 0;
			aramasitesi = altavista1Aramasitesi;
			bassayfa1 = Ana.altavista1enb;
			anahkelime = anahkelimealtavista; 
		}
		if (threadBuffer.indexOf("altavista2") > -1) {
			ii = 0;
			aramasitesi = altavista2Aramasitesi;
			bassayfa1 = Ana.altavista2enb;
			anahkelime = anahkelimealtavista; 
		}
		if (threadBuffer.indexOf("google1") > -1) {
			// highlight the search words inside the site the way Google marks them
			StringBuffer buf = new StringBuffer();
			buf.append(site);
			// Wraps only the first occurrence of each word in EkranDeneme.mn[1..KelimeAyrac.art]:
			// for site "shop example" and word "shop", site becomes "<b>shop</b> example". The
			// loop reuses anahkelime, which is why it is set back to the query text afterwards.
			for (int jj = 1; jj < KelimeAyrac.art + 1; jj++) {
				anahkelime = EkranDeneme.mn[jj];
				if (buf.indexOf(anahkelime) > -1) {
					buf.replace(buf.indexOf(anahkelime),
							buf.indexOf(anahkelime) + anahkelime.length(),
							new StringBuffer("<b>").append(anahkelime).append(
									"</b>").toString());
					site = buf.toString();
				}
			}
			ii = 0;
			aramasitesi = google1Aramasitesi;
			bassayfa = Ana.google1enb;
			anahkelime = anahkelimegoogle;
		}
		

		if (threadBuffer.indexOf("msn1") > -1) {
			StringBuffer buf = new StringBuffer();
			buf.append(site);
			// Same marking for the MSN slots, with <strong> tags in place of <b>.
			for (int jj = 1; jj < KelimeAyrac.art + 1; jj++) {
				anahkelime = EkranDeneme.mn[jj];
				if (buf.indexOf(anahkelime) > -1) {
					buf.replace(buf.indexOf(anahkelime),
							buf.indexOf(anahkelime) + anahkelime.length(),
							new StringBuffer("<strong>").append(anahkelime).append(
									"</strong>").toString());
					site = buf.toString();
				}
			}

			ii = 0;
			aramasitesi = msn1Aramasitesi;
			bassayfa = Ana.msn1enb;
			anahkelime = anahkelimemsn; 
		}
		if (threadBuffer.indexOf("msn2") > -1) {
			StringBuffer buf = new StringBuffer();
			buf.append(site);
			for (int jj = 1; jj < KelimeAyrac.art + 1; jj++) {
				anahkelime = EkranDeneme.mn[jj];
				if (buf.indexOf(anahkelime) > -1) {
					buf.replace(buf.indexOf(anahkelime),
							buf.indexOf(anahkelime) + anahkelime.length(),
							new StringBuffer("<strong>").append(anahkelime).append(
									"</strong>").toString());
					site = buf.toString();
				}
			}
			ii = 0;
			aramasitesi = msn2Aramasitesi;
			bassayfa = Ana.msn2enb;
			anahkelime = anahkelimemsn; 
		}
		// ii is the page index before the first request and is raised at the top of each pass. For
		// Yahoo or MSN with bassayfa 10, ii starts at 0 and the first request asks for result 1 (1
		// * 10 - 9). Google and AltaVista subtract one more, so with 11 the first request uses
		// offset 10.
		if (aramasitesi == "yahoo") {
			ii = bassayfa - 10;
		}

		if (aramasitesi == "altavista") {
			ii = bassayfa1 - 10 - 1;
		}
		if (aramasitesi == "google") {
			ii = bassayfa - 10 - 1;
		}
		if (aramasitesi == "msn") {
			ii = bassayfa - 10;
		}

		// The loop ends only through the stop flag, the page-count limit, a connect failure, or a
		// return once the site is found.
		while (bulundu < 1 || ii < ii + 11) {
			// Checked once per pass, before the request, so a stop set during a read takes effect
			// only on the next pass.
			if (EkranDeneme.durdur == 1)
				break;
			System.out.println(new StringBuffer("ii..").append(ii).append(
					".bassayfa ").append(bassayfa).append(" aramasitesi ")
					.append(aramasitesi).toString());
			String url = "";
			
			// Each Google request is preceded by a one-second pause.
			if (aramasitesi == "google") {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
			if (aramasitesi == "yahoo") {
				ii++;
				url = new StringBuffer(
						"http://search.yahoo.com/search?p=").append(
						anahkelime).append("&ei=UTF-8&fr=yfp-t-501&pstart=1&b=").append(
						ii * 10 - 9).toString();
				// The counter is raised before the limit check: with aramasayfaadet 5, the sixth
				// pass raises it to 6 and breaks. Both Yahoo threads add to it, so the limit
				// covers their pages together; the other engines follow the same pattern.
				Ana.yahooartansayfa++;
				if (Ana.yahooartansayfa > Ana.aramasayfaadet)
					break;
			}
			if (aramasitesi == "altavista") {
				ii++;
				url = new StringBuffer(
						"http://www.altavista.com/web/results?itag=ody&kgs=0&kls=0&q=")
						.append(anahkelime).append("&stq=").append(ii * 10).toString();

				Ana.altavistaartansayfa++;
				if (Ana.altavistaartansayfa > Ana.aramasayfaadet)
					break;
			}
			if (aramasitesi == "google") {
				ii++;
				url = new StringBuffer(
						"http://www.google.com/search?q=").append(
						anahkelime).append("&hl=en&start=").append(
						ii * 10).append("&sa=N").toString();
				Ana.googleartansayfa++;

				if (Ana.googleartansayfa > Ana.aramasayfaadet)
					break;
			}
			if (aramasitesi == "msn") {
				ii++;
				url = new StringBuffer(
						"http://search.msn.com/results.aspx?q=").append(
						anahkelime).append("&first=").append(
						ii * 10 - 9).append("&FORM=PERE2").toString();
				Ana.msnartansayfa++;
				if (Ana.msnartansayfa != 0) {
					System.out.println(new StringBuffer(
							"%%%%%%G\u0130RD\u0130\u0130\u0130\u0130\u0130\u0130\u0130").append(Integer
							.toString(Ana.msnartansayfa)).append("%%%%%%%%")
							.toString());
				}

				if (Ana.msnartansayfa > Ana.aramasayfaadet)
					break;
			}
			System.out.println("");
			System.out.println(new StringBuffer("site..").append(site).append(
					".. altavistaartansayfa ").append(
					Ana.altavistaartansayfa).toString());
			URL theURL = null;
			System.out.println(new StringBuffer("url..").append(url).toString());
			try {
				theURL = new URL(url);
			}

			catch (MalformedURLException e) {
				e.printStackTrace();
			}

			URLConnection con = null;
			String str = null;

			try {
				con = theURL.openConnection();
			}

			catch (IOException e) {
				e.printStackTrace();
			}
			// Sends the request with an empty User-agent header.
			con.setRequestProperty("User-agent", "");

			try {
				// A failed connect sets girsinmi to 1; the labels of this thread's engine are
				// painted below before the loop is left.
				con.connect();
			}

			catch (IOException e) {
				girsinmi = 1;
				e.printStackTrace();
			}

			StringBuffer buffer = new StringBuffer();
			BufferedReader okuyucu = null;

			try {
				okuyucu = new BufferedReader(new InputStreamReader(con
						.getInputStream()));
			} catch (IOException e) {
				// A failed request leaves okuyucu null: after a connect failure the thread ends
				// below, and an error status reads as an empty page.
				e.printStackTrace();
			}
			System.out.println(new StringBuffer("ms1.......... ").append(
					threadBuffer).toString());
			// Each engine owns a pair of labels (Google sonuc1 and sonuc5, MSN sonuc2 and sonuc6,
			// Yahoo sonuc3 and sonuc7, AltaVista sonuc4 and sonuc8) and sets its hata flag to 1 on
			// a failure.
			if (threadBuffer.indexOf("msn") > -1) {
				if (girsinmi == 1) {
					sayfano = -100;
					msnhata = 1;
					EkranDeneme.sonuc2.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc2.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc6.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc6.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc2.setText("Connection Failed");
					EkranDeneme.sonuc6.setText("Connection Failed");
				}
			}
			if (threadBuffer.indexOf("yahoo") > -1) {
				if (girsinmi == 1) {
					sayfano = -100;
					yahoohata = 1;
					EkranDeneme.sonuc3.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc3.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc7.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc7.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc3.setText("Connection Failed");
					EkranDeneme.sonuc7.setText("Connection Failed");
				}

			}

			if (threadBuffer.indexOf("google") > -1) {
				if (girsinmi == 1) {
					sayfano = -100;
					googlehata = 1;
					EkranDeneme.sonuc1.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc1.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc5.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc5.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc1.setText("Connection Failed");
					EkranDeneme.sonuc5.setText("Connection Failed");
				}

			}
			if (threadBuffer.indexOf("altavista") > -1) {
				if (girsinmi == 1) {
					sayfano = -100;
					altavistahata = 1;
					EkranDeneme.sonuc4.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc4.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc8.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc8.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc4.setText("Connection Failed");
					EkranDeneme.sonuc8.setText("Connection Failed");
				}
			}

			// After a connect failure there is no page to read, so the thread ends here, once its
			// labels are painted.
			if (girsinmi == 1 && okuyucu == null)
				break;

			try {
				while (okuyucu != null && (str = okuyucu.readLine()) != null) {
					buffer.append(str);
				}
			}

			catch (IOException e) {
				e.printStackTrace();
			}
			// readLine drops line breaks, so this marker and the site are searched in the joined
			// text. An empty buffer, as after an error status, also fails this test; girsinmi
			// becomes 2 and the labels read Site Unavailable, but the loop still goes on to the
			// next page.
			if (buffer.indexOf("<html><head>") == -1)
				girsinmi = 2;
			if (threadBuffer.indexOf("msn") > -1) {
				if (girsinmi == 2) {
					sayfano = -100;
					msnhata = 1;
					EkranDeneme.sonuc2.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc2.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc6.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc6.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc2.setText("Site Unavailable");
					EkranDeneme.sonuc6.setText("Site Unavailable");
				}
			}
			if (threadBuffer.indexOf("yahoo") > -1) {
				if (girsinmi == 2) {
					sayfano = -100;
					yahoohata = 1;
					EkranDeneme.sonuc3.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc3.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc7.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc7.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc3.setText("Site Unavailable");
					EkranDeneme.sonuc7.setText("Site Unavailable");
				}
			}

			if (threadBuffer.indexOf("google") > -1) {
				if (girsinmi == 2) {
					sayfano = -100;
					googlehata = 1;
					EkranDeneme.sonuc1.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc1.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc5.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc5.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc1.setText("Site Unavailable");
					EkranDeneme.sonuc5.setText("Site Unavailable");
				}
			}
			if (threadBuffer.indexOf("altavista") > -1) {
				if (girsinmi == 2) {
					sayfano = -100;
					altavistahata = 1;
					EkranDeneme.sonuc4.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc4.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc8.setForeground(java.awt.Color.gray);
					EkranDeneme.sonuc8.setFont(new Font("Verdana", Font.BOLD,
							12));
					EkranDeneme.sonuc4.setText("Site Unavailable");
					EkranDeneme.sonuc8.setText("Site Unavailable");
				}
			}

			// show how many pages have been searched so far
			if (msn2bulmusmu == false && msn1bulmusmu == false) {
				// The counter was raised before this page's request, so the label shows one less:
				// after the first page it shows 0.
				if (Ana.msnartansayfa - 1 > -1) {
					EkranDeneme.sonuc2.setText(Integer
							.toString(Ana.msnartansayfa - 1));
				}
			}
			if (yahoo2bulmusmu == false && yahoo1bulmusmu == false) {
				if (Ana.yahooartansayfa - 1 > -1) {
					EkranDeneme.sonuc3.setText(Integer
							.toString(Ana.yahooartansayfa - 1));
				}
			}
			// Only google1bulmusmu is tested, since only the google1 slot stores a Google result.
			if (google1bulmusmu == false) {
				if (Ana.googleartansayfa - 1 > -1) {
					EkranDeneme.sonuc1.setText(Integer
							.toString(Ana.googleartansayfa - 1));
				}
			}
			if (altavista2bulmusmu == false && altavista1bulmusmu == false) {
				if (Ana.altavistaartansayfa - 1 > -1) {
					EkranDeneme.sonuc4.setText(Integer
							.toString(Ana.altavistaartansayfa - 1));
				}
			}

			// The engine branches below store the result for a matching slot name and return,
			// which ends the search.
			if (buffer.indexOf(site) > -1)

			{
				bulundu = 1;

				bulmusmu = true;
				bulart = 0;
				bul = 0;
				sayfano = 0;
				sirano = 0;
				if (aramasitesi == "yahoo") {
					// count the result blocks that come before the site
					while (((buffer.indexOf("<div class=abstr", bul) < buffer
							.indexOf(site)) && bulart < 11)) {
						if (buffer.indexOf("<div class=abstr", bul) < buffer
								.indexOf(site))
							bulart++;

						// bul moves one past the marker just counted. When no marker is left after
						// bul, indexOf gives -1, which is still below the site's index, so
						// counting starts again from 0 and only the cap of 11 ends the loop.
						bul = buffer.indexOf("<div class=abstr", bul);
						bul++;
					}
					// Yahoo stores page = ii and number = sirano + 1. With ii = 3 and bulart = 4,
					// sirano = 24 and number = 25. On page 1, sirano = bulart.
					sayfano = ii;
					// If ii is below 1, neither case applies and sirano stays 0; the page-1 case
					// gives the same value as the general formula.
					if (sayfano > 1)
						sirano = bulart + ((ii - 1) * 10);
					if (sayfano == 1)
					{
						sirano = bulart + (ii * 1) - 1;
					}
					System.out.println(new StringBuffer(
							"yahoo-bulundu..").append(sayfano)
							.append(" s\u0131ras\u0131 ")
							.append((bulart + (ii - 1) * 10)).toString());
					// -100 replaces the page number whenever girsinmi is 1 at the time of a match.
					if (girsinmi == 1)
						sayfano = -100;
					if (threadBuffer.indexOf("yahoo1") > -1) {
						if (girsinmi == 1) {
							sayfano = -100;
							yahoohata = 1;
						}
						System.out.println(new StringBuffer("sayfano-1-xxxxxxx  ").append(sayfano).toString());

						// Publishes the matching page's URL, the flag, the page and sirano + 1,
						// then returns.
						yahoosite = url;
						yahoo1bulmusmu = bulmusmu;
						yahoo1pagenumber = sayfano;
						yahoo1number = sirano + 1;
						System.out.println(new StringBuffer("sayfano-2-xxxxxxx  ").append(sayfano).toString());
						return;
					} else if (threadBuffer.indexOf("yahoo2") > -1) {
						if (girsinmi == 1) {
							sayfano = -100;
							yahoohata = 1;
						}
						yahoosite = url;
						yahoo2bulmusmu = bulmusmu;
						yahoo2pagenumber = sayfano;
						yahoo2number = sirano + 1;
						return;
					}
				} else if (aramasitesi == "altavista") {
					// Each pass counts without a second test, and the same -1 case as for Yahoo is
					// bounded by the cap of 11.
					while ((buffer.indexOf("<br class='lb'>", bul) < buffer
							.indexOf(site) && bulart < 11)) {
						bulart++;
						bul = buffer.indexOf("<br class='lb'>", bul);
						bul++;
					}
					// Altavista's ii is one page behind, hence ii + 1. With ii = 2 and bulart = 3,
					// the page is 3 and sirano = 3 + 20 = 23. The stored number is not adjusted.
					sayfano = ii + 1;
					// On page 1, ii is 0, so both formulas give sirano = bulart.
					if (sayfano > 1)
						sirano = bulart + (ii * 10);
					if (sayfano == 1)
					{
						sirano = bulart + ((ii + 1) * 1) - 1;
					}
					System.out.println(new StringBuffer(
							"altavista--bulundu..").append(bulundu)
							.append(" s\u0131ras\u0131 ")
							.append((bulart + (ii + 1) * 10)).toString());

					if (threadBuffer.indexOf("altavista1") > -1) {
						if (girsinmi == 1) {
							sayfano = -100;
							altavistahata = 1;
						}
						// AltaVista also publishes the page URL and flag, but stores sirano
						// without the + 1 that Yahoo adds.
						altavistasite = url;
						altavista1bulmusmu = bulmusmu;
						altavista1pagenumber = sayfano;
						altavista1number = sirano;
						return;

					} else if (threadBuffer.indexOf("altavista2") > -1) {
						if (girsinmi == 1) {
							sayfano = -100;
							altavistahata = 1;
						}
						altavistasite = url;
						altavista2bulmusmu = bulmusmu;
						altavista2pagenumber = sayfano;
						altavista2number = sirano;
						return;

					}
				} else if (aramasitesi == "google") {
					while (((buffer.indexOf("<h2 class=r>", bul) < buffer
							.indexOf(site)) && bulart < 11)) {
						if (buffer.indexOf("<h2 class=r>", bul) < buffer
								.indexOf(site))
							bulart++;

						bul = buffer.indexOf("<h2 class=r>", bul);
						bul++;
					}

					// With ii = 1 and bulart = 5, the page is 2 and sirano = 16. google1number
					// then stores 15.
					sayfano = ii + 1;
					// On page 1, ii is 0, so both formulas give bulart + 1.
					if (sayfano > 1)
						sirano = bulart + (ii * 10) + 1;
					if (sayfano == 1)
					{
						sirano = bulart + ((ii + 1) * 1);
					}

					System.out.println(new StringBuffer("google-bulundu..").append(sayfano).append(" s\u0131ras\u0131 ").append((bulart + (ii) * 10)));
				
					if (threadBuffer.indexOf("google1") > -1) {
						if (girsinmi == 1) {
							sayfano = -100;
							googlehata = 1;
						}
						google1bulmusmu = bulmusmu;
						googlesite = url;
						google1pagenumber = sayfano;
						google1number = sirano - 1;
						return;
					}
				} else if (aramasitesi == "msn") {
					// MSN counts "</li></ul>" markers with a higher cap of 17, and sirano then
					// takes 4 off the count.
					while (((buffer.indexOf("</li></ul>", bul) < buffer
									.indexOf(site)) && bulart < 17)) {

						if (buffer.indexOf("</li></ul>", bul) < buffer
								.indexOf(site))
							bulart++;

						bul = buffer.indexOf("</li></ul>", bul);
						bul++;
					}
					// With ii = 2 and bulart = 7, sirano = 7 - 4 + 10 = 13, which is stored as is.
					sayfano = ii;
					// On page 1, ii is 1, so both formulas give bulart - 4.
					if (sayfano > 1)
						sirano = bulart - 4 + ((ii - 1) * 10);
					if (sayfano == 1)
					{
						sirano = bulart - 4 + (ii * 1) - 1;
					}
					System.out.println(new StringBuffer("msn-bulundu..").append(sayfano).append(" s\u0131ras\u0131 ").append((bulart + (ii - 1 - 6) * 10)));
					

					// MSN also puts -100 in place of the page when girsinmi is 1, and it does so
					// for both slots.
					if (girsinmi == 1) {
						sayfano = -100;
					}
					if (threadBuffer.indexOf("msn1") > -1) {

						// Publishes the flag, the URL, the page and sirano for msn1, then returns;
						// msn2 does the same in its own fields.
						msn1bulmusmu = bulmusmu;

						msnsite = url;
						msn1pagenumber = sayfano;
						msn1number = sirano;
						return;

					} else if (threadBuffer.indexOf("msn2") > -1) {

						msnsite = url;
						msn2bulmusmu = bulmusmu;
						msn2pagenumber = sayfano;
						msn2number = sirano;
						return;

					}

				}
			}
			// Reached only when no result was stored on this page; the text is emptied before the
			// next pass.
			buffer.delete(0, buffer.length());
		}

	}
}
