/*
 * Supports the online high-score code. encryptInteger turns a score into a digit-substituted
 * string, getPage fetches a URL's body as text, and getTag pulls out the text between a simple
 * <tag> and </tag> pair in such a body.
 */
package com.taldenia.combustion.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class Data {

	static boolean connectionAlive = false;
	
	/** Encrypt a score */
	public static String encryptInteger(int s){
		String hash = "a8N40c_j2A";
		char[] hashCharArray = hash.toCharArray();
		StringBuilder buffer = new StringBuilder();
		String digits = String.valueOf(s);
			// Each decimal digit is used as an index into the ten-character table, so 305 becomes
			// the characters at positions 3, 0 and 5. A negative score makes parseInt throw on the
			// minus sign.
			for(int i=0;i < digits.length();i++){
				char curChar = hashCharArray[Integer.parseInt(""+digits.charAt(i))];
				buffer.append(curChar);
			}
		System.out.println(buffer.toString());
		return buffer.toString();
	}
	
	/** Get HTML Page */
	public static String getPage(String address){
		// Any failure to open, connect or read returns null instead of throwing.
		String s = null;
		URLConnection conn = null;
		try{
			URL url = new URL(address);
			conn = url.openConnection();
		}catch(Exception e){return s;}
		InputStream is;
		try{
			is = conn.getInputStream();
		}catch(IOException ex){
			return s;
		}
		InputStreamReader reader = new InputStreamReader(is);
		char[] charArray = new char[1024];
		StringBuffer buffer = new StringBuffer();
		
		try{
			while (true) {
				int numCharsRead = reader.read(charArray);
				if (numCharsRead <= 0) {
					break; // Done!
				}
				buffer.append(charArray, 0, numCharsRead);
			}
			is.close();
			reader.close();
		}catch(IOException e){
			return s;
		}
		s = buffer.toString();
		return s;
	}

	public static String getTag(String page, String tag) {
	    String t = "<" + tag + ">";
	    String e = "</" + tag + ">";
	    
	    // For page "<num>3</num>" and tag "num", x is 5 and y is 6, giving "3". The close tag is
	    // searched for only from the open tag onward.
	    int x = page.indexOf(t) + t.length();
	    int y = page.indexOf(e, page.indexOf(t));

	    return page.substring(x, y);
	}
	
}
