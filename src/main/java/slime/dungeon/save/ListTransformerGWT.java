/*
 * Turns item sets and skill maps into single strings and back, so each can sit in one Save field.
 * Each record is Json-printed, Base64-encoded and followed by ###, and skill entries are also
 * prefixed by key@@@. Base64 output never contains # or @, so the separators cannot clash with the
 * encoded data.
 */
package slime.dungeon.save;

import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

import java.util.HashMap;
import java.util.HashSet;

import slime.dungeon.skill.Skill;

public class ListTransformerGWT{
	
	public static String toStringItem(HashSet<ItemVO> list){
		String result = "";
		Json json = new Json();
		json.setOutputType(JsonWriter.OutputType.json);
		for (ItemVO itemVO : list) {
			String jsonName = Base64Coder.encodeString(json.prettyPrint(itemVO));
			result = result+jsonName + "###";
		}
		return result;
	}
	
	public static HashSet<ItemVO> toHashListItem(String result){
		HashSet<ItemVO> list = new HashSet<ItemVO>();
		// Skipping the empty string matters, because split would otherwise return one empty token
		// to decode.
		if (!result.isEmpty()){
			// split drops trailing empty strings, so the final ### leaves no empty token.
			String[] tokens = result.split("###");
			
			for (String token : tokens) {
				Json json = new Json();
				ItemVO i = json.fromJson(ItemVO.class, Base64Coder.decodeString(token));
				list.add(i);
			}
		}
		return list;
	}

	public static String toStringHashMap(HashMap<String, Skill> maplist) {
		String result = "";
		Json json = new Json();
		json.setOutputType(JsonWriter.OutputType.json);
		for ( String key : maplist.keySet()) {
			SkillVO skillVO = new SkillVO(maplist.get(key));
			String jsonName = Base64Coder.encodeString(json.prettyPrint(skillVO));
			// Keys go in as plain text, so they must not contain ### or @@@, or the reader's split
			// would cut them apart.
			String st = key+"@@@"+jsonName + "###";
			result = result + st;
		}
		return result;
	}

	public static HashMap<String, SkillVO> toStringHashMap(String result) {
		HashMap<String, SkillVO> map = new HashMap<String, SkillVO>();
		if (!result.isEmpty()){
			String[] tokens = result.split("###");
			for (String s : tokens){
				String[] pieces = s.split("@@@");
				String key = pieces[0];
				String value = pieces[1];
				
				Json json = new Json();
				SkillVO skillVOGwt = json.fromJson(SkillVO.class, Base64Coder.decodeString(value));
				map.put(key, skillVOGwt);
			}
		}
		return map;
	}
}
