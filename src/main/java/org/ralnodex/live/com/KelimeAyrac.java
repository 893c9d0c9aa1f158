package org.ralnodex.live.com;

public class KelimeAyrac 
{
   /**
    * Word count from the last Cik call; static, so callers read it after Cik returns.
    */
   public static int art=0;
   // splits the text on spaces and '+' into pp[1..art]
   public  String[] Cik(String record) 
   {   
      art=0;
      // Words fill pp[1..art]; index 0 stays null. A text holds at most its length plus one
      // entries, and the array keeps at least the 50 places that callers clear.
      String []pp= new String[Math.max(50, record.length() + 2)];
      record=record.trim();
      StringBuffer fg= new StringBuffer();            
      fg.append(record);            
      String rec="";
      char rt='f';
      char[] dest1 = new char[fg.length()];
      for(int ii=0;ii<fg.length();ii++)
      {
         dest1[ii]=' ';
      }
      fg.getChars(0, fg.length(), dest1, 0);
      for(int i=0;i<dest1.length;i++)
      {
         rt=dest1[i];
         // Each space or '+' closes a word, so doubled separators yield empty entries.
         if(rt==' '||rt=='+') 
         {  
            art=art+1;
            pp[art]=rec.trim(); 
            rec="";               
         }
         if(rt!=' '&&rt!='+')
         {
            rec=rec+dest1[i];
         }
         // The last character closes the final word. Because of this, a trailing separator adds an
         // empty last entry: "a " gives pp[1]="a" and pp[2]="".
         if(i==(fg.length()-1))
         { 
            art=art+1;
            pp[art]=rec.trim(); 
            rec="";                                    
         }
      }        
      return pp;
   } 
   public static void main(String [] arg)
   { 
      KelimeAyrac pl=new KelimeAyrac();      
      pl.Cik("gel+beraber+mutlu");            
   }
}
