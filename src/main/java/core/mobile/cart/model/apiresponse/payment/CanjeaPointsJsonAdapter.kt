/*
 * Converts CanjeaPoints to and from a JSON object with two optional boolean keys. fromJson reads
 * the object one key at a time, matches each name against options, and builds the data class after
 * the object closes. toJson writes both keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CanjeaPointsJsonAdapter(moshi: Moshi):JsonAdapter<CanjeaPoints>(){
private val options: JsonReader.Options=JsonReader.Options.of("isApplicableForCanjeaYa","hasCanjeaYaEnoughPoints")
/**
 * Uses the boxed Boolean type so that a JSON null reads as null; this one adapter serves both
 * fields.
 */
private val nullableBooleanAdapter: JsonAdapter<Boolean?> =moshi.adapter(Boolean::class.javaObjectType,emptySet(),"isApplicableForCanjeaYa")
override fun fromJson(reader: JsonReader): CanjeaPoints =reader.beginObject().run{
var isApplicableForCanjeaYa:Boolean?=null
var hasCanjeaYaEnoughPoints:Boolean?=null
while(reader.hasNext()){
when(reader.selectName(options)){
-1-> { reader.skipName();reader.skipValue() }
0-> isApplicableForCanjeaYa=nullableBooleanAdapter.fromJson(reader)
1-> hasCanjeaYaEnoughPoints=nullableBooleanAdapter.fromJson(reader)
}
}
reader.endObject()
CanjeaPoints(isApplicableForCanjeaYa,hasCanjeaYaEnoughPoints)
}

override fun toJson(writer: JsonWriter, value_: CanjeaPoints?){
// Null is rejected here; Moshi's nullSafe() wrapper deals with null before this method is called.
if(value_==null)throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
writer.beginObject()
writer.name("isApplicableForCanjeaYa")
nullableBooleanAdapter.toJson(writer,value_.isApplicableForCanjeaYa)
writer.name("hasCanjeaYaEnoughPoints")
nullableBooleanAdapter.toJson(writer,value_.hasCanjeaYaEnoughPoints)
writer.endObject()
}

override fun toString()="CanjeaPoints".run{"GeneratedJsonAdapter("+this+')'}
}
