/*
 * Chooses a per-platform save directory and file type, then stores single numbers as text in
 * "<name>.sg" files under it. init must run before any save or load call, because those static
 * methods build their paths from dataDir and f, which init sets; until then dataDir holds its
 * placeholder and f is null. The OS helpers test the lower-cased os.name property by substring,
 * and getOS maps the first matching check to a three-letter code.
 */
package com.taldenia.combustion.file;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.taldenia.combustion.Core;

public class Files {
	public static String dataDir = "SOMETHING_BROKE";
	public static FileType f; 
	private static String OS = (System.getProperty("os.name")).toLowerCase();
	
	public void init(){
		
		// Desktop paths depend on the OS and use External storage, while Android and every other
		// backend use the same relative path in Local storage.
		if(Gdx.app.getType().name() == "Desktop"){
			if(isWindows()){
				dataDir = "/Application Data/" + Core.GAME_NAME;
				f = FileType.External;
			}else if(isMac()){
				dataDir = "/Library/Application Support/" + Core.GAME_NAME;
				f = FileType.External;
			}else{
				dataDir = "/.SWD/" + Core.GAME_NAME;
				f = FileType.External;
			}
		}else if(Gdx.app.getType().name() == "Android"){
			dataDir = "/SWD/" + Core.GAME_NAME;
			f = FileType.Local; 
		}else{
			dataDir = "/SWD/" + Core.GAME_NAME;
			f = FileType.Local; 
		}
		
		// Creates the directory, including its parents, on first run so that later writes have
		// somewhere to go.
		if(!Gdx.files.getFileHandle(dataDir, f).exists()){
			Gdx.files.getFileHandle(dataDir, f).mkdirs();
			
		}
		
		Core.Debug("SaveDir: " + dataDir);
		
	}
	
	public void destroySaves(){
		if(Gdx.files.getFileHandle(dataDir, f).exists()){
			Gdx.files.getFileHandle(dataDir, f).deleteDirectory();
			Core.Debug("Local Saves have been Destroyed");
		}
	}
	
	/**
	 * Returns the stored int when the file exists; otherwise it saves the given default and
	 * returns it, so the first call seeds the file.
	 */
	public static int useDataFloat(String saveFile, int yourVar){
		int i = yourVar;
		if(Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", f).exists()){
			i = loadDataInt(saveFile);
		}else{
			saveDataInt(saveFile, yourVar, false);
		}
		
		return i;
	}
	public static float useDataFloat(String saveFile, float yourVar){
		if(Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", f).exists()){
			yourVar = loadDataFloat(saveFile);
		}else{
			saveDataFloat(saveFile, yourVar, false);
		}
		
		return yourVar;
	}
	
	public static void saveDataInt(String saveFile, int data, boolean override){
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", f);
		// The flag is passed as writeString's append argument: true adds to the existing text and
		// false replaces it.
		save.writeString(data + "", override);
	}
	
	public static void saveDataFloat(String saveFile, float data, boolean override){
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", f);
		save.writeString(data + "", override);
	}
	public static int loadDataInt(String saveFile){
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", f);
		// Throws NumberFormatException if the file's text is not a plain integer.
		return Integer.parseInt(save.readString());
	}
	public static float loadDataFloat(String saveFile){
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", f);
		return Float.parseFloat(save.readString());
	}
	
	/** Write the game version number to ver.dat */
	public static void generateVersionNumber(String version){
		FileHandle save = Gdx.files.getFileHandle("ver.dat", FileType.Local);
		save.writeString(version, false);
	}
	
	/** Is the current OS Windows */
	public static boolean isWindows(){
		return (OS.indexOf("win") >= 0);
 
	} 
 	/** Is the current OS Mac */
	public static boolean isMac(){
		return (OS.indexOf("mac") >= 0);
	}
	
	/** Is the current OS Unix */
	public static boolean isUnix(){
		return (OS.indexOf("nix") >= 0 || OS.indexOf( "nux") >= 0 || OS.indexOf( "aix" ) > 0 );
	}
 	
	/** Is the current OS Solaris */
	public static boolean isSolaris(){
		return (OS.indexOf("sunos") >= 0);
	}
	
	/** get The OS its Abbreviation */
	public static String getOS(){
		if(isWindows()){
			return "win";
		}else if(isMac()){
			return "osx";
		}else if(isUnix()){
			return "uni";
		}else if(isSolaris()){
			return "sol";
		}else{
			return "err";
		}
	}
}
