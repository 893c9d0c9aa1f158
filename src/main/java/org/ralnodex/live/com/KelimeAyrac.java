package org.ralnodex.live.com;

public class KelimeAyrac 
{
   /**
    * Word count from the last Cik call; static, so callers read it after Cik returns.
    */
   public static int art=0;
   // splits the text on spaces and '+' into kelimeler[1..art]
   public  String[] Cik(String record) 
   {   
      art=0;
      // Words fill kelimeler[1..art]; index 0 stays null. A text holds at most its length plus
      // one entries, and the array keeps at least the 50 places that callers clear.
      String []kelimeler= new String[Math.max(50, record.length() + 2)];
      record=record.trim();
      StringBuffer fg= new StringBuffer();            
      fg.append(record);            
      String rec="";
      char harf='f';
      char[] dest1 = new char[fg.length()];
      for(int ii=0;ii<fg.length();ii++)
      {
         dest1[ii]=' ';
      }
      fg.getChars(0, fg.length(), dest1, 0);
      for(int i=0;i<dest1.length;i++)
      {
         harf=dest1[i];
         // Each space or '+' closes a word, so doubled separators yield empty entries.
         if(harf==' '||harf=='+') 
         {  
            art=art+1;
            kelimeler[art]=rec.trim(); 
            rec="";               
         }
         if(harf!=' '&&harf!='+')
         {
            rec=rec+dest1[i];
         }
         // The last character closes the final word. Because of this, a trailing separator adds an
         // empty last entry: "a " gives kelimeler[1]="a" and kelimeler[2]="".
         if(i==(fg.length()-1))
         { 
            art=art+1;
            kelimeler[art]=rec.trim(); 
            rec="";                                    
         }
      }        
      return kelimeler;
   } 
   public static void main(String [] arg)
   { 
      KelimeAyrac kelimeAyrac=new KelimeAyrac();      
      kelimeAyrac.Cik("gel+beraber+mutlu");            
   }
}
