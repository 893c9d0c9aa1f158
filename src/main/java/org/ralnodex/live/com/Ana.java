/*
 * Runs one search job over four search engines (yahoo, altavista, google, msn) and writes each
 * engine's result into labels on the EkranDeneme screen. Each pass of the loop in run starts up to
 * seven ThreadCekim workers, two slots per engine except google, with one. It then joins them in a
 * fixed order and reads ThreadCekim's static result flags to mark an engine done, show its numbers
 * or show "Not Found". Ana and ThreadCekim share all of their state through public static fields.
 * The loop ends when kapanisartim reaches 4 at the top of a pass or when EkranDeneme.durdur is 1
 * at the end of one.
 */
package org.ralnodex.live.com;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * All fields are static, so their values outlive a single run. Only the fields that run resets at
 * its start begin a new run fresh.
 */
public class Ana implements Runnable {

   /**
    * Numeric value set for each worker slot just before that slot's thread starts; the first slots
    * start from 0 and the second slots from 10.
    */
   public static int yahoo1enb=0;
   public static int yahoo2enb=0;  
   
   public static int altavista1enb=0;
   public static int altavista2enb=0; 
   
   public static int google1enb=0;
   public static int google2enb=0; 
   
   public static int msn1enb=0;
   public static int msn2enb=0;
    
  /**
   * Of these, run reads only yahooartansayfa, which it uses as the progress bar value.
   */
  public static int yahooartansayfa=0;
  public static int altavistaartansayfa=0;
  public static int googleartansayfa=0;
  public static int msnartansayfa=0;
  
  /**
   * Page count taken from EkranDeneme.tf3; at 20 or more the second yahoo, altavista and msn slots
   * are started too.
   */
  public static int aramasayfaadet=0;
  /**
   * Raised by one for every worker thread started and not reset in this class, so it keeps
   * counting across passes and runs.
   */
  public static int ilksitesayisi=0;
  
  /**
   * Slot busy flags, set to 1 when a slot's thread is started and back to 0 after its join.
   * Birinci is yahoo1, ikinci yahoo2, ucuncu altavista1, dorduncu altavista2, besinci google1,
   * yedinci msn1 and sekizinci msn2.
   */
  public static int birincithread=0;  public static int ikincithread=0;  public static int ucuncuthread=0;  public static int dorduncuthread=0;  public static int besincithread=0;
  public static int altincithread=0; public static int yedincithread=0;  public static int sekizincithread=0; public static int dokuzuncuthread=0; public static int onuncuthread=0;

  /**
   * Set to 1 once an engine has reported an error or a hit; from then on no new threads are
   * started for that engine.
   */
  public static int yahooyok=0;public static int altavistayok=0;  public static int googleyok=0;public static int msnyok=0;
  
  public void run () {
  // Local to run, so each run starts counting closings from zero; every error, hit or not-found
  // branch below adds one.
  int kapanisartim=0;
   // Always 0 here, so the block below always runs.
   int sitesayisi=0;  
  
       
  // Text that is not an integer makes parseInt throw NumberFormatException, which ends run before
  // any thread starts or any dialog shows.
  aramasayfaadet=Integer.parseInt(EkranDeneme.tf3.getText());
  
     if (sitesayisi<1){ 
     
       // Only the yahoo and altavista done flags are cleared here; googleyok and msnyok keep
       // whatever value an earlier run left.
       yahooyok=0; altavistayok=0;
       
       // Second slots start from 10 so that, after their first +10 below, they hold 20 when first
       // started.
       yahoo1enb=0; yahoo2enb=10;
       altavista1enb=0; altavista2enb=10;
       google1enb=0; google2enb=10;
       msn1enb=0; msn2enb=10;
     
        

     // One pass starts the workers, waits for all of them, then updates the screen. The check at
     // the top of the pass ends run as soon as four closings have been counted.
     do{
       
        // kapanisartim counts the search engines that have finished
        if (kapanisartim>=4){
        JOptionPane.showMessageDialog(EkranDeneme.frame, "Processing Completed !");
        System.out.println("%%%%%%D\u00f6ng\u00fc bitti%%%%%%%%");
        return;
        
        }
        
        // Fresh Thread objects are made every pass because a Thread can be started only once. The
        // ones left unstarted are still joined below, where join returns at once.
        ThreadCekim yah1= new ThreadCekim();
        Thread yahoo1 = new Thread(yah1,"yahoo1"); 
        
        ThreadCekim yah2= new ThreadCekim(); 
        Thread yahoo2 = new Thread(yah2,"yahoo2"); 

        ThreadCekim alta1= new ThreadCekim();
        Thread altavista1 = new Thread(alta1,"altavista1");
        
        ThreadCekim alta2= new ThreadCekim();
        Thread altavista2 = new Thread(alta2,"altavista2");

        ThreadCekim goog1= new ThreadCekim();
        Thread google1 = new Thread(goog1,"google1");
        
        ThreadCekim ms1= new ThreadCekim();
        Thread msn1 = new Thread(ms1,"msn1");
        
        ThreadCekim ms2= new ThreadCekim();
        Thread msn2 = new Thread(ms2,"msn2");
      
  // A slot is started only if its engine is not done and its busy flag is 0. Starting it also
  // counts it in ilksitesayisi and sets the engine name ThreadCekim reads for that slot.
  if(yahooyok==0 ){ 
   if (birincithread==0){
   ilksitesayisi=ilksitesayisi+1;
   birincithread=1;
      // The two tests map the value as follows: 0 becomes 10 (0 < 10, so 10-0), 10 stays 10 (20 >
      // 10, so 20-10), and 5 stays 5 because 2*5 is exactly 10 and neither test fires.
      if(2* yahoo1enb>10) yahoo1enb=2* yahoo1enb-10; 
      if(2* yahoo1enb<10) yahoo1enb=10-2* yahoo1enb;  
     ThreadCekim.yahoo1Aramasitesi="yahoo";
     yahoo1.start();  
   }
    }
  if(yahooyok==0 ){ 
       // Second slots advance by 10 on every pass they start: 20, then 30, then 40.
       if (ikincithread==0 && aramasayfaadet>=20){  
           ilksitesayisi=ilksitesayisi+1;
           ikincithread=1;
           yahoo2enb=yahoo2enb+10; 
           ThreadCekim.yahoo2Aramasitesi="yahoo";
        yahoo2.start();  
       }
    }
  if(altavistayok==0 ){
    if (ucuncuthread==0){  
           ilksitesayisi=ilksitesayisi+1;
           ucuncuthread=1;
           if(2* altavista1enb>10) altavista1enb=2* altavista1enb-10; 
           if(2* altavista1enb<10) altavista1enb=10-2* altavista1enb;             
           ThreadCekim.altavista1Aramasitesi="altavista";        
           altavista1.start();
     }
    }
    if(altavistayok==0 ){
    if (dorduncuthread==0 && aramasayfaadet>=20){  
               ilksitesayisi=ilksitesayisi+1;
               dorduncuthread=1;
               altavista2enb=altavista2enb+10; 
               ThreadCekim.altavista2Aramasitesi="altavista";              
               altavista2.start();
         }
     } 
    // Google has a single slot, so its result is read from google1 alone.
    if(googleyok==0 ){ 
        if (besincithread==0){  
               ilksitesayisi=ilksitesayisi+1;
               besincithread=1;
               if(2* google1enb>10) google1enb=2* google1enb-10; 
               if(2* google1enb<10) google1enb=10-2* google1enb;
               ThreadCekim.google1Aramasitesi="google";      
               google1.start();
         }
     }
   if(msnyok==0 ){  
         if (yedincithread==0 ){  
             ilksitesayisi=ilksitesayisi+1;
               yedincithread=1;
               if(2* msn1enb>10) msn1enb=2* msn1enb-10; 
               if(2* msn1enb<10) msn1enb=10-2* msn1enb;
               ThreadCekim.msn1Aramasitesi="msn";       
               msn1.start();  
         }
       }
       if(msnyok==0){ 
         if (sekizincithread==0  && aramasayfaadet>=20){  
               ilksitesayisi=ilksitesayisi+1;
               sekizincithread=1;
               msn2enb=msn2enb+10; 
               ThreadCekim.msn2Aramasitesi="msn";       
              msn2.start();               
         }
       }          

   // Joins run in a fixed order and block until every started worker ends. Clearing the busy flag
   // after each join is what lets the next pass start that slot again.
   try{
       yahoo1.join();
       birincithread=0;
       // An engine error stops both of its slots, marks the engine done and counts one closing.
       if (ThreadCekim.yahoohata==1) {yahoo1.stop(); yahoo2.stop();yahooyok=1;kapanisartim=kapanisartim+1;}
     if(ThreadCekim.yahoo1bulmusmu==true) {
      yahoo1.stop(); yahoo2.stop();
    yahooyok=1;kapanisartim=kapanisartim+1;
        // Yahoo's hit is shown magenta and bold: page number in sonuc3, count in sonuc7.
        EkranDeneme.sonuc3.setForeground(Color.magenta);
        EkranDeneme.sonuc3.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc7.setForeground(Color.magenta);
        EkranDeneme.sonuc7.setFont(new Font("Verdana", Font.BOLD,12 ));        
        EkranDeneme.sonuc3.setText(Integer.toString(ThreadCekim.yahoo1pagenumber));    
        EkranDeneme.sonuc7.setText(Integer.toString(ThreadCekim.yahoo1number));
       }         
   }catch(InterruptedException e){}
   
  
   // Same handling for the second yahoo slot; if it also found a hit, its numbers overwrite those
   // from the first slot.
   try{
       yahoo2.join(); 
       ikincithread=0;
       if (ThreadCekim.yahoohata==1) {yahoo1.stop(); yahoo2.stop();yahooyok=1;kapanisartim=kapanisartim+1;}
     if (ThreadCekim.yahoo2bulmusmu==true){ 
    yahoo1.stop(); yahoo2.stop();
    yahooyok=1;kapanisartim=kapanisartim+1;
        EkranDeneme.sonuc3.setForeground(Color.magenta);
        EkranDeneme.sonuc3.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc7.setForeground(Color.magenta);
        EkranDeneme.sonuc7.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc3.setText(Integer.toString(ThreadCekim.yahoo2pagenumber));     
        EkranDeneme.sonuc7.setText(Integer.toString(ThreadCekim.yahoo2number));
    }
   }catch(InterruptedException e){}
    

  try{
       altavista1.join();
       ucuncuthread=0;
       if (ThreadCekim.altavistahata==1) {altavista1.stop(); altavista2.stop();altavistayok=1;kapanisartim=kapanisartim+1;}
      if(ThreadCekim.altavista1bulmusmu==true) {
        altavista1.stop(); altavista2.stop();
        altavistayok=1;kapanisartim=kapanisartim+1;
        // Altavista writes to sonuc4 (page number) and sonuc8 (count).
        EkranDeneme.sonuc4.setForeground(Color.magenta);
        EkranDeneme.sonuc4.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc8.setForeground(Color.magenta);
        EkranDeneme.sonuc8.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc4.setText(Integer.toString(ThreadCekim.altavista1pagenumber));    
        EkranDeneme.sonuc8.setText(Integer.toString(ThreadCekim.altavista1number));
     }
   }catch(InterruptedException e){}

 try{
       altavista2.join();
       dorduncuthread=0;
  if (ThreadCekim.altavistahata==1) {altavista1.stop(); altavista2.stop();altavistayok=1;kapanisartim=kapanisartim+1;}       
     if(ThreadCekim.altavista2bulmusmu==true) {
        altavista1.stop(); altavista2.stop();
        altavistayok=1;kapanisartim=kapanisartim+1;

        EkranDeneme.sonuc4.setForeground(Color.magenta);
        EkranDeneme.sonuc4.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc8.setForeground(Color.magenta);
        EkranDeneme.sonuc8.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc4.setText(Integer.toString(ThreadCekim.altavista2pagenumber));    
        EkranDeneme.sonuc8.setText(Integer.toString(ThreadCekim.altavista2number));
     }
   }catch(InterruptedException e){}

  try{
       google1.join();
       besincithread=0;
       // Only google1 exists to stop here.
       if (ThreadCekim.googlehata==1){google1.stop();googleyok=1;kapanisartim=kapanisartim+1;}  
     if(ThreadCekim.google1bulmusmu==true) {
       google1.stop(); 
       googleyok=1;kapanisartim=kapanisartim+1;
        // Google writes to sonuc1 (page number) and sonuc5 (count).
        EkranDeneme.sonuc1.setForeground(Color.magenta);
        EkranDeneme.sonuc1.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc5.setForeground(Color.magenta);
        EkranDeneme.sonuc5.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc1.setText(Integer.toString(ThreadCekim.google1pagenumber));    
        EkranDeneme.sonuc5.setText(Integer.toString(ThreadCekim.google1number));
     }
   }catch(InterruptedException e){}
   
   try{
       msn1.join();
       yedincithread=0;
       if (ThreadCekim.msnhata==1) {msn1.stop(); msn2.stop();msnyok=1;kapanisartim=kapanisartim+1;}
     if(ThreadCekim.msn1bulmusmu==true) {
       msn1.stop(); msn2.stop();
        msnyok=1;kapanisartim=kapanisartim+1;
        
        // Msn writes to sonuc2 (page number) and sonuc6 (count); the msn2 block below uses the
        // same labels.
        EkranDeneme.sonuc2.setForeground(Color.magenta);
        EkranDeneme.sonuc2.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc6.setForeground(Color.magenta);
        EkranDeneme.sonuc6.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc2.setText(Integer.toString(ThreadCekim.msn1pagenumber));    
        EkranDeneme.sonuc6.setText(Integer.toString(ThreadCekim.msn1number));
      }
   }catch(InterruptedException e){}  
   
   try{
       msn2.join();
       sekizincithread=0;
       if (ThreadCekim.msnhata==1) {msn1.stop(); msn2.stop();msnyok=1;kapanisartim=kapanisartim+1;}
     if(ThreadCekim.msn2bulmusmu==true) {
       msn1.stop(); msn2.stop();
        msnyok=1;kapanisartim=kapanisartim+1;
        
        EkranDeneme.sonuc2.setForeground(Color.magenta);
        EkranDeneme.sonuc2.setFont(new Font("Verdana", Font.BOLD,12 ));        
        EkranDeneme.sonuc6.setForeground(Color.magenta);
        EkranDeneme.sonuc6.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc2.setText(Integer.toString(ThreadCekim.msn2pagenumber));    
        EkranDeneme.sonuc6.setText(Integer.toString(ThreadCekim.msn2number));
      }
   }catch(InterruptedException e){}      
   
EkranDeneme.jpb.setValue(yahooartansayfa);//sadece gösterge gibi 
  
System.out.println("");
System.out.println("yahooartansayfa "+yahooartansayfa+" altavistaartansayfa "+altavistaartansayfa);
System.out.println("");

// These checks run on every pass whether or not the engine is already marked done. Each one adds a
// closing when the engine had no error and no slot found a hit. Example: if all four engines
// neither err nor hit on the first pass, kapanisartim goes from 0 to 4. The next pass then shows
// the dialog and returns before starting any thread.
if(ThreadCekim.yahoohata==0 && ThreadCekim.yahoo1bulmusmu==false && ThreadCekim.yahoo2bulmusmu==false) {
yahoo1.stop();yahoo2.stop();   
kapanisartim=kapanisartim+1;
        EkranDeneme.sonuc3.setForeground(Color.red);
        EkranDeneme.sonuc3.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc7.setForeground(Color.red);
        EkranDeneme.sonuc7.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc3.setText("Not Found");
        EkranDeneme.sonuc7.setText("Not Found");
 }
 
if(ThreadCekim.altavistahata==0 && ThreadCekim.altavista1bulmusmu==false && ThreadCekim.altavista2bulmusmu==false) {
altavista1.stop();altavista2.stop();   
kapanisartim=kapanisartim+1;
        EkranDeneme.sonuc4.setForeground(Color.red);
        EkranDeneme.sonuc4.setFont(new Font("Verdana", Font.BOLD,12 ));    
        EkranDeneme.sonuc8.setForeground(Color.red);
        EkranDeneme.sonuc8.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc4.setText("Not Found");    
        EkranDeneme.sonuc8.setText("Not Found");
 }
 
 if(ThreadCekim.googlehata==0 && ThreadCekim.google1bulmusmu==false ) {
 google1.stop(); 
kapanisartim=kapanisartim+1;
        EkranDeneme.sonuc1.setForeground(Color.red);
        EkranDeneme.sonuc1.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc5.setForeground(Color.red);
        EkranDeneme.sonuc5.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc1.setText("Not Found");    
        EkranDeneme.sonuc5.setText("Not Found");    
 }
 
 if(ThreadCekim.msnhata==0 && ThreadCekim.msn1bulmusmu==false && ThreadCekim.msn2bulmusmu==false) {
msn1.stop();msn2.stop();   
kapanisartim=kapanisartim+1;
        EkranDeneme.sonuc2.setForeground(Color.red);
        EkranDeneme.sonuc2.setFont(new Font("Verdana", Font.BOLD,12 ));
        EkranDeneme.sonuc6.setForeground(Color.red);
        EkranDeneme.sonuc6.setFont(new Font("Verdana", Font.BOLD,12 ));         
        EkranDeneme.sonuc2.setText("Not Found");    
        EkranDeneme.sonuc6.setText("Not Found");  
 }
 
        }while(EkranDeneme.durdur!=1);///////Not:Burası iptal edilebilir
  // Reached only when EkranDeneme.durdur is 1 at the end of a pass; run then falls through to the
  // same dialog used by the early return.
  System.out.println("%%%%%%--B\u0130T\u0130YORRRRRRRRRRRR--%%%%%%%%"); 
 }//sonuc yaz  
 
JOptionPane.showMessageDialog(EkranDeneme.frame, "Processing Completed !");
 System.out.println("%%%%%%D\u00f6ng\u00fc bitti%%%%%%%%");
  } 

  public static void main(String[] arg) throws IOException{}
  
}
//ilksitesayisi bu thread dönüsü kaç site döndügünü gösteriyor.
