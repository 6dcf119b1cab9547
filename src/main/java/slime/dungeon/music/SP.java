/*
 * Static sound player built on libGDX Music. Each effect or looped track is loaded from
 * "Sound/<name>.ogg", started at once and kept in a shared set. Every play first disposes entries
 * that have stopped, and the overloads that start a loop first stop and dispose every looping
 * entry. Plain calls are skipped when the same name, as the last sound started, is still playing;
 * the "Double" calls skip that check. Public event methods map game events to files under the t/,
 * c/, m/ and a/ folders, and volumes are scaled by OptionsScreen values read as percentages.
 */
package slime.dungeon.music;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

import java.util.HashSet;

import slime.dungeon.F;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.R;

public class SP {
	
	/**
	 * Factor for town and dungeon music. Each dungeon track subtracts from it, so with the default
	 * 0.8, dungeon1 plays at 0.4 and the others at 0.55.
	 */
	public static float musicBaseLevel = 0.8f;
	/**
	 * Holds every started Music until removeFinish finds it stopped or emptyLoop stops it; both
	 * dispose the Music and replace the set with a new one.
	 */
	public static HashSet<Music> musics = new HashSet<Music>();
	/**
	 * The last sound started and its name; the duplicate check uses them.
	 */
	public static Music soundPrevious = null;
	public static String namePrevious = null;
	/**
	 * The last looped track and its own volume factor, kept so that setVolume can reapply the
	 * factor when the option changes.
	 */
	public static Music loopPlaying = null;
	public static float loopOriSound = 0;
	
	protected static void playMus(String fileName){
		playMus(fileName, 1f,false,false,1f);
	}
	/**
	 * Returns the started Music, or null if loading failed.
	 */
	protected static Music playDoubleMus(String fileName){
		return playMus(fileName, 1f,false,true,1f);
	}
	protected static void playDoubleMus(String fileName,float soundVolume){
		playMus(fileName, 1f,false,true,soundVolume);
	}
	/**
	 * ignoreDouble is passed as true, so this overload always plays. With loop set, existing loops
	 * are stopped first, which keeps one looped track running.
	 */
	protected static void playMus(String fileName,boolean loop,float soundVolume){
		if(loop){
			emptyLoop();
		}
		playMus(fileName, 1f,loop,true,soundVolume);
	}
	/**
	 * The name check is case-insensitive and blocks only while the previous sound is still
	 * playing. Loops are scaled by OptionsScreen.musicVolume and effects by
	 * OptionsScreen.soundVolume; for example, soundVolume 0.4 with musicVolume 50 gives 0.2. Any
	 * exception is caught and printed, and the method returns null, as it also does when the play
	 * is skipped.
	 */
	protected static Music playMus(String fileName,float volume,boolean loop,boolean ignoreDouble,float soundVolume){
		try{
			boolean okToPlay = true;
			removeFinish();
			if(!ignoreDouble){
				if(soundPrevious!=null && namePrevious!=null){
					if(namePrevious.equalsIgnoreCase(fileName)){
						if(soundPrevious.isPlaying()){
							okToPlay = false;
						}
					}
				}
			}
			if(okToPlay){
				// For example, playC("stairs") loads "Sound/c/stairs.ogg".
				Music music = Gdx.audio.newMusic(Gdx.files.internal("Sound/" + fileName +".ogg"));
				if(loop){
					music.setLooping(loop);
					music.setVolume(1f*soundVolume*(OptionsScreen.musicVolume/100f));
					loopOriSound = soundVolume;
					loopPlaying = music;
				}else{
					music.setVolume(1f*soundVolume*(OptionsScreen.soundVolume/100f));
				}
				music.play();
				musics.add(music);
				namePrevious = fileName;
				soundPrevious = music;
				return music;
			}
		}catch(Exception e){
			System.out.println("STRANGE EXCEPTION IN SOUND");
		}
		return null;
	}
	
	
	
	/**
	 * Runs before every play, so stopped sounds are freed on the next play rather than when they
	 * end.
	 */
	private static void removeFinish(){
		HashSet<Music> musicsTemp = new HashSet<Music>();
		for(Music m:musics){
			if(!m.isPlaying()){
				m.dispose();
			}else{
				musicsTemp.add(m);
			}
		}
		musics = musicsTemp;
	}
	
	/**
	 * Changes only the last looped track; effects already playing keep their volume. Example:
	 * volume 80 with loopOriSound 0.4 gives 0.32.
	 */
	public static void setVolume(float volume){
		if(loopPlaying!=null){
			loopPlaying.setVolume((volume/100f)*loopOriSound);
		}
		
	}
	
	/**
	 * Stops and disposes every looping Music in the set. Effects that are not looping keep
	 * playing.
	 */
	public static void emptyLoop(){
		HashSet<Music> musicsTemp = new HashSet<Music>();
		for(Music m:musics){
			if(m.isLooping()){
				m.stop();
				m.dispose();
			}else{
				musicsTemp.add(m);
			}
		}
		musics = musicsTemp;
	}
	
	/**
	 * These helpers only add a folder prefix and pass on the loop and volume arguments.
	 */
	protected static void playT(String name){
		playMus("t/" + name);
	}
	protected static void playT(String name,boolean loop,float soundVolume){
		playMus("t/" +name,loop,soundVolume);
	}
	protected static void playC(String name,boolean loop,float soundVolume){
		playMus("c/" +name,loop,soundVolume);
	}
	protected static void playC(String name){
		playMus("c/" +name);
	}
	protected static void playDoubleC(String name){
		playDoubleMus("c/" +name);
	}
	protected static void playDoubleC(String name,float soundVolume){
		playDoubleMus("c/" +name,soundVolume);
	}
	protected static void playM(String name){
		playMus("m/" +name);
	}
	protected static void playDoubleM(String name){
		playDoubleMus("m/" +name);
	}
	protected static void playA(String name){
		playMus("a/" +name);
	}
	protected static void playDoubleA(String name){
		playDoubleMus("a/" +name);
	}
	protected static void playDoubleT(String name){
		playDoubleMus("t/" +name);
	}
	protected static void playM(String name,boolean loop,float soundVolume){
		playMus("m/" +name,loop,soundVolume);
	}
	
	
	//city
	public static void click1(){ 			playDoubleMus("click1");}
	public static void click1Weak(){ 			playDoubleMus("click1",1f);}
	/**
	 * Loops are stopped first, so the death sound plays without music. The Music is returned so
	 * the caller can follow it; it may be null.
	 */
	public static Music death(){ 
		emptyLoop();
		return playDoubleMus("death");}
	public static void equip(){ 			playDoubleMus("equip");}
	public static void unEquip(){ 			playDoubleMus("unEquip");}
	public static void equipSkill(){ 			playDoubleMus("equipSkill");}
	public static void equipWeapon(){ 			playDoubleMus("equip",1f);}
	
	//town
	public static void hatGuy(){ 			playT("hatGuy");}
	public static void blueGuy(){ 			playT("blueGuy");}
	public static void townMusic(){ 		playT("townMusic",true,musicBaseLevel);}
	public static void shop(){ 				playT("shop",true,1f);}
	public static void buySell(){ 			playDoubleT("buySell");}
	public static void enchantF(){ 			playDoubleT("enchantF");}
	public static void enchantS(){ 			playDoubleT("enchantS");}
	
	//main
	public static void intro(){ 			playM("intro",true,1f);}
	public static void chooseTeam(){ 			playM("chooseTeam");}
	public static void statsArrow(){ 			playDoubleM("statsArrow");}
	public static void start(){ 			playDoubleM("ok");}
	public static void createCha(){ 			playDoubleM("create");}
	
	//continent
	public static void sleep(){ 			playC("sleep");}
	public static void portalOpen(){ 			playC("portalOpen");}
	public static void portalUse(){ 			playC("portalUse");}
	public static void stairs(){ 			playC("stairs");}
	
	//dungeon
	public static void loadDungeonMusic(){ 			
		if(F.LEV==1){
			dungeon1();
		}else if(F.LEV==2){
			dungeon2();
		}else if(F.LEV==3){
			dungeon3();
		}else if(F.LEV==4){
			dungeon4();
		}else if(F.LEV==5){
			dungeon5();
		}else if(F.LEV==6){
			dungeon6();
		}else if(F.LEV==7){
			dungeon7();
		}else if(F.LEV==8){
			dungeon8();
		}
	}
	/**
	 * All eight dungeon methods play the same file and differ only in volume.
	 */
	public static void dungeon1(){ 			playC("dungeon1",true,musicBaseLevel-0.4f);}
	public static void dungeon2(){ 			playC("dungeon1",true,musicBaseLevel-0.25f);}
	public static void dungeon3(){ 			playC("dungeon1",true,musicBaseLevel-0.25f);}
	public static void dungeon4(){ 			playC("dungeon1",true,musicBaseLevel-0.25f);}
	public static void dungeon5(){ 			playC("dungeon1",true,musicBaseLevel-0.25f);}
	public static void dungeon6(){ 			playC("dungeon1",true,musicBaseLevel-0.25f);}
	public static void dungeon7(){ 			playC("dungeon1",true,musicBaseLevel-0.25f);}
	public static void dungeon8(){ 			playC("dungeon1",true,musicBaseLevel-0.25f);}
	public static void monsterBoss(){ 			playC("monsterBoss",true,1f);}
	public static void treasureFound(){ 			playC("treasureFound");}
	public static void collectGem(){ 			playDoubleC("collectGem");}
	public static void collectItem(){ 			playDoubleC("collectItem");}
	public static void magicPotion(){ 			playDoubleC("magicPotion");}
	public static void normalPotion(){ 			playDoubleC("normalPotion");}
	public static void poisonPotion(){ 			playDoubleC("poisonPotion");}
	public static void flyPotion(){ 			playDoubleC("flyPotion");}
	public static void hastePotion(){ 			playDoubleC("hastePotion");}
	public static void revivalPotion(){ 			playDoubleC("revivePotion");}
	public static void largePotion(){ 			playDoubleC("largePotion");}
	public static void statsPotion(){ 			playDoubleC("statsPotion");}
	
	public static void trapDamage(){ 			playDoubleC("trapDamage");}
	public static void trapFail(){ 			playDoubleC("trapFail",1f);}
	/**
	 * Expects a Charac, since the argument is cast. Names other than the four Cons constants play
	 * nothing.
	 */
	public static void dead(BaseCha bc){
		Charac cha = (Charac)bc;
		if(cha.getName().equals(Cons.ESPER)){
			playDoubleC("deadEsper",1f);
		}else  if(cha.getName().equals(Cons.GOLEM)){
			playDoubleC("deadGolem",1f);
		}else  if(cha.getName().equals(Cons.SAMU)){
			playDoubleC("deadSamu",1f);
		}else  if(cha.getName().equals(Cons.SLIME)){
			playDoubleC("deadSlime",1f);
		}
	}
	public static void levelUp(){ 			playC("levelUp");}
	public static void randomTele(){ 			playC("randomTele");}
	
	
	//attacks
	public static void attMonster(){
		// The file name is "m" followed by the number returned by R.getRandomNumberBetween(1, 7),
		// taken from the a/ folder.
		playDoubleA("m"+R.getRandomNumberBetween(1, 7));
	}
	public static void attEsper(){ 			playDoubleA("attEsper");}
	public static void attGolem(){ 			playDoubleA("attGolem");}
	public static void attSamu(){ 			playDoubleA("attSamu");}
	public static void attSlime(){ 			playDoubleA("attSlime");}
	public static void fireBall(){ 			playDoubleA("fireBall");}
	public static void fireBallAll(){ 			playDoubleA("fireBallAll");}
	public static void heal(){ 			playDoubleA("heal");}
	public static void star(){ 			playDoubleA("star");}
	public static void dispel(){ 			playDoubleA("dispel");}
	public static void shield(){ 			playDoubleA("shield");}
	public static void shieldGroup(){ 			playDoubleA("shieldGroup");}
	public static void laser(){ 			playDoubleA("laser");}
	public static void laserEye(){ 			playDoubleA("laserEye");}
	public static void golemHit(){ 			playDoubleA("golemHit");}
	public static void eat(){ 			playDoubleA("eat");}
	public static void attackUp(){ 			playDoubleA("attackUp");}
	public static void poison(){ 			playDoubleA("poison");}
	public static void anger(){ 			playDoubleA("anger");}
	public static void slow(){ 			playDoubleA("slow");}
	/**
	 * Plays the same file as slow.
	 */
	public static void slowAll(){ 			playDoubleA("slow");}
	public static void soraSlash(){ 			playDoubleA("sora");}
	public static void doubleShot(){ 			playDoubleA("doubleAttack");}
	public static void trippleShot(){ 			playDoubleA("trippleAttack");}
	public static void darkShot(){ 			playDoubleA("darkShot");}
	public static void steal(){ 			playDoubleA("steal");}
	public static void haste(){ 			playDoubleA("haste");}
	
}
