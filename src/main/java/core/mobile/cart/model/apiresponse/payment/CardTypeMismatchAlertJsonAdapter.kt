/*
 * Converts CardTypeMismatchAlert to and from a JSON object with three optional string keys.
 * fromJson matches each key to its position in options, stores the value, and builds the alert
 * after endObject. Keys that are not present stay null, and toJson writes all three keys in order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTypeMismatchAlertJsonAdapter(moshi: Moshi):JsonAdapter<CardTypeMismatchAlert>(){
/**
 * The order of the names sets the indices 0, 1 and 2 that the when branches in fromJson match, so
 * the two must be changed together.
 */
private val options: JsonReader.Options=JsonReader.Options.of("code","message","pspPaymentOptionName")
private val nullableStringAdapter: JsonAdapter<String?> =moshi.adapter(String::class.java,emptySet(),"code")
override fun fromJson(reader:JsonReader):CardTypeMismatchAlert=reader.beginObject().run{
var code:String?=null
var message:String?=null
var pspPaymentOptionName:String?=null
while(reader.hasNext()){
when(reader.selectName(options)){
-1-> {reader.skipName();reader.skipValue()}
0-> code=nullableStringAdapter.fromJson(reader)
1-> message=nullableStringAdapter.fromJson(reader)
2-> pspPaymentOptionName=nullableStringAdapter.fromJson(reader)
}
}
reader.endObject()
CardTypeMismatchAlert(code,message,pspPaymentOptionName)
}

override fun toJson(writer: JsonWriter, value_: CardTypeMismatchAlert?){
// Null objects throw here; use nullSafe() when the value may be null.
if(value_==null)throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
writer.beginObject()
writer.name("code")
nullableStringAdapter.toJson(writer,value_.code)
writer.name("message")
nullableStringAdapter.toJson(writer,value_.message)
writer.name("pspPaymentOptionName")
nullableStringAdapter.toJson(writer,value_.pspPaymentOptionName)
writer.endObject()
}

override fun toString()="CardTypeMismatchAlert".run{"GeneratedJsonAdapter("+this+')'}
}
