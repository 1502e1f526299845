/*
 * Converts between JSON text and Java maps, lists and strings with json-lib, through stateless
 * static methods that need no call order. parseJSON2MAP flattens objects nested one level below
 * the root into one string map. parseJSONArray2MAP turns an array of objects into a list of string
 * maps. getBodyInfo reuses jsonToMap and reads its "body" entry.
 */
package com.brimetix.common.log.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * JSON 工具
 * <br> JSONUtils 
 */
public class JSONUtil {

	/**
	 * json文本转换为map对象
	 * @param jsonStr
	 * @return
	 */
	public static Map jsonToMap(String jsonStr){
		// JSONObject implements Map, so it is returned as is. The keys and values keep their
		// json-lib types rather than becoming plain strings.
		return JSONObject.fromObject(jsonStr);
	}

	/**
	 * map对象转换为json文本
	 * @param map
	 * @return
	 */
	public static String mapToJson(Map map){
		// String.valueOf calls the JSONObject's toString, which yields its JSON text.
		return String.valueOf(JSONObject.fromObject(map));
	}	

	/**
	 * list对象转换为json数组文本
	 * @param list
	 * @return
	 */
	public static String ListToJson(List list){
		return String.valueOf(JSONArray.fromObject(list));
	}	
	
	/**
	 * 测试
	 * @param args
	 */
	public static void main( String[] args ){
		String  carInfo = "{\"body\":{\"Vehicle\":{\"licensePlateNo\":\"京N123456789\",\"firstRegisterDate\":\"2015-05-18\",\"VIN\":\"WWEW902\",\"EngineNo\":\"1212\",\"model\":\"2232\",\"purchasePrice\":\"129.00000\",\"noLicenseFlag\":\"0\",\"chgOwnerFlag\":\"1\",\"transferDate\":\"2015-05-09\",\"drvProv\":\"370000\",\"drvCity\":\"370500\",\"fuelType\":\"1\",\"bizBeginDate\":\"2015-05-05\",\"forceBeginDate\":\"2015-09-09\"},\"CarOwner\":{\"name\":\"张三\",\"credentialCode\":\"1\",\"credentialNo\":\"000000199001010000\",\"driverTypeCode\":\"1\",\"licenseDesc\":\"1\",\"licenseNo\":\"1233456\",\"licenseStatusCode\":\"1\",\"licensedDate\":\"2015-02-09\",\"isMajorDriver\":\"1\",\"genderCode\":\"1\",\"birthday\":\"1990-09-09\"},\"application\":[{\"coverageCode\":\"200\",\"coverageName\":\"机动车强制责任保险1\",\"sumLimit\":\"1111.00\",\"insuranceId\":\"0101\"},{\"coverageCode\":\"100\",\"coverageName\":\"机动车强制责任保险\",\"sumLimit\":\"2222.00\",\"insuranceId\":\"0101\"}]}}";	
		JSONObject jsonObject = JSONObject.fromObject(carInfo);
		
		Map<String, Object> mapJson = JSONObject.fromObject(jsonObject);
		
		for(Map.Entry<String, Object> entry: mapJson.entrySet())
		{
			Object value = entry.getValue();
			
			// Each top-level value of the sample is rebuilt as a JSONObject and viewed as a map.
			JSONObject valueObject = JSONObject.fromObject(value);
			Map<String, Object> valueMap = JSONObject.fromObject(valueObject);
			
			for(Map.Entry valueEntry : valueMap.entrySet())
			{
			}	
				
		}		
		
	}
	
	/**
	 * 解析json 成 map
	 * 取出顶层各结点值(对象)中的键值对，合并到一个map中
	 * json 串的结构为
	 * 	  {
		    "root": {
		      "name": "3",
		      "age": "4"
		    }
		  }
	*/
	public static Map<String, String> parseJSON2MAP(String jsonStr){

		JSONObject jsonObject = JSONObject.fromObject(jsonStr);			
		// JSONObject implements Map, so the parsed object is read through the map interface.
		Map<String, Object> mapJson = JSONObject.fromObject(jsonObject);
		Map<String, String> mapTemp = new HashMap<String, String>();
		
		for(Map.Entry<String, Object> entry: mapJson.entrySet())
		{
			Object value = entry.getValue();
			
			// Each top-level value is expected to be an object, as in the shape above.
			JSONObject valueObject = JSONObject.fromObject(value);
			Map<String, Object> valueMap = JSONObject.fromObject(valueObject);
			
			for(Map.Entry<String, Object> valueEntry : valueMap.entrySet())
			{
				// Keys from different top-level nodes share one HashMap, so a repeated key keeps
				// only one value. For example, {"a":{"x":1},"b":{"x":2}} leaves x as "1" or "2",
				// depending on HashMap iteration order. Appending "" turns any value, including a
				// nested object, into its text.
				mapTemp.put(valueEntry.getKey(), valueEntry.getValue()+"");
			}				
		}
		return mapTemp;		
	}

	/**
	 * 解析json 成 list
	 * json 串的结构为
	 *
	 [
	    {
	      "key": "name",
	      "value": "3"
	    },
	    {
	      "key": "age",
	      "value": "4"
	    }
	  ]
	*/
	public static List<Map<String, String>> parseJSONArray2MAP(String jsonStr){

		JSONArray jsonArray = JSONArray.fromObject(jsonStr);
		
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		
		 for(int i = 0;i<jsonArray.size();i++){
			Map<String, String> bean = new HashMap<String, String>();
			// Each array element must be a JSON object; a bare string or number here fails the
			// cast.
			Map<String, Object> obj = (Map<String, Object>) jsonArray.get(i);
			
			for(Map.Entry<String, Object> entry: obj.entrySet())
			{
				String key = entry.getKey();
				
				Object value = entry.getValue();
				
				bean.put(key, value+"");				
			}
			list.add(bean);
		 }			
		return list;		
	}		
	
	/**
	 * 通过json转将返回的body转map
	 * @param json
	 * @return
	 */
	public static Map<String, String> getBodyInfo(String json){
		Map<String, Object> map = jsonToMap(json);
		// The cast is unchecked: values under "body" keep their json-lib types, so reading a
		// nested object as a String fails only at use. If there is no "body" key, the result is
		// null.
		return (Map<String, String>) map.get("body");
		
	}
}
