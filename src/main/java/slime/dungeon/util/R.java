package slime.dungeon.util;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.TreeSet;

import slime.dungeon.F;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.character.Monster;

public class R {

	public static int findRandomSlimeNumber(){
		if(Gdx.app.getType() == Application.ApplicationType.WebGL){
			if(chance100(35)){
				return 1;
			}else{
				return 0;
			}
		}else{
			return R.getRandomNumberBetween(3, 11);
		}
	}
	
	public static int getRandomNumberBetween(int min, int max){
		return (int) (Math.random() * ((max - min) + 1)) + min;
	}
	
	public static int numberForLevel(){
		
		int minBlock = F.LEV * 3 -1;
		int maxBlock = F.LEV * 3 +1;
		
		if(F.LEV == 1){
			minBlock = F.LEV * 3 -2;
		}
		
		int ran = R.getRandomNumberBetween(minBlock, maxBlock);

		if(chance100(25)){
			if((ran - 1) >= minBlock){
				ran -= 1;	
			}
		}
		
		int chanceNextLvl = (int) (8 + ((F.LEV * 2.3f))) ;

		if(F.LEV == 8){
			chanceNextLvl += 10 ;
		}
		
		if(chance100(chanceNextLvl / 20)){
			ran += 6;
		}else if(chance100(chanceNextLvl / 15)){
			ran += 5;
		}else if(chance100(chanceNextLvl / 10)){
			ran += 4;
		}else if(chance100(chanceNextLvl / 7 )){
			ran += 3;
		}else if(chance100(chanceNextLvl / 3 )){
			ran += 2;
		}else if(chance100(chanceNextLvl)){
			ran += 1;
		}
		
		if(F.LEV == 1){
			if(ran > 7){
				ran = 7;
			}
		}else if(F.LEV == 2){
			if(ran > 10){
				ran = 10;
			}
		}else if(F.LEV == 3){
			if(ran > 13){
				ran = 13;
			}
		}else if(F.LEV == 4){
			if(ran > 16){
				ran = 16;
			}
		}else if(F.LEV == 5){
			if(ran > 19){
				ran = 19;
			}
		}else if(F.LEV == 6){
			if(ran > 22){
				ran = 22;
			}
		}else if(F.LEV == 7){
			if(ran > 25){
				ran = 25;
			}
		}else if(F.LEV == 8){
			if(ran > 27){
				ran = 27;
			}
		}
		
		
		
		return ran;
	}

	// percentage scaled to a draw out of 1,000,000
	public static boolean chance100(float pourcentage){
		int threshold = (int) (10000 * pourcentage);
		return (threshold >= getRandomNumberBetween(1, 1000000));
	}

	public static <T> T getRandomObject(Collection<T> c) {

		if(!c.isEmpty()){
			ArrayList<T> list = new ArrayList<T>();

			for(T t: c){
				list.add(t);
			}
			int numberR = getRandomNumberBetween(0, list.size() - 1);

			return list.get(numberR);
		}else{
			return null;
		}
	}

	public static BaseCha getRandomObjectNotDeadC(HashSet<Charac> c) {


		ArrayList<BaseCha> list = new ArrayList<BaseCha>();

		for(BaseCha b: c){
			if(b != null && !b.isDead()){
				list.add(b);
			}
		}

		if(list.size() == 0){
			return null;
		}

		return getRandomObject(list);
	}

	public static BaseCha getTargettedMonster(TreeSet<Monster> c) {

		for(Monster mons: c){
			if(mons.isTarget() && !mons.isDead()){
				return mons;
			}
		}

		return null;
	}

	public static <T> ArrayList<T> mixRandomly(Collection<T> c){
		ArrayList<T> list = new ArrayList<T>();
		for(T t: c){
			list.add(t);
		}


		ArrayList<T> listF = new ArrayList<T>();
		listF.addAll(list);

		int size = list.size();
		for(int i = 0; i<size; i++){
			int index = getRandomNumberBetween(0, size - 1);
			T t1	  = listF.get(i);
			listF.set(i,listF.get(index));
			listF.set(index,t1);

		}

		return listF;

	}

	public static void flip(SpriteNamed s){


		int ran = getRandomNumberBetween(1, 4);

		if(ran == 1){
			s.flip(true,true);
		}else if(ran == 2){
			s.flip(false,false);
		}else if(ran == 3){
			s.flip(true,false);
		}else if(ran == 4){
			s.flip(false, true);
		}
	}
	
	public static int randomAround(int number){
		
		int range = (int) (number * 0.34f);
		return R.getRandomNumberBetween(number - range, number + range);
	}

}
