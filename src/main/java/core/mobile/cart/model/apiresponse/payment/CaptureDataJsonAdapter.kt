/*
 * Reads and writes CaptureData as a JSON object with two optional string keys. fromJson loops over
 * the keys and copies each matched value into a local variable, then constructs the data class
 * after endObject. toJson always emits both names in the same order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CaptureDataJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureData>(){
private val options: JsonReader.Options=JsonReader.Options.of("captureCardIframeUrl","captureIntentId")
/**
 * One nullable String adapter decodes both fields; the field name passed here only labels lookup
 * errors.
 */
private val nullableStringAdapter: JsonAdapter<String?> =moshi.adapter(String::class.java,emptySet(),"captureCardIframeUrl")
override fun fromJson(reader:JsonReader):CaptureData=reader.beginObject().run{
var captureCardIframeUrl: String?=null
var captureIntentId: String?=null
while(reader.hasNext()){
    when(reader.selectName(options)){
    -1-> {reader.skipName();reader.skipValue()}
    0-> captureCardIframeUrl=nullableStringAdapter.fromJson(reader)
    1-> captureIntentId=nullableStringAdapter.fromJson(reader)
}
}
reader.endObject()
CaptureData(captureCardIframeUrl,captureIntentId)
}

override fun toJson(writer:JsonWriter,value_:CaptureData?) {
// Writing a null object throws; wrap the adapter with nullSafe() to allow it.
if(value_==null)throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
writer.beginObject()
writer.name("captureCardIframeUrl")
nullableStringAdapter.toJson(writer,value_.captureCardIframeUrl)
writer.name("captureIntentId")
nullableStringAdapter.toJson(writer,value_.captureIntentId)
writer.endObject()
}

override fun toString()="CaptureData".run{"GeneratedJsonAdapter("+this+')'}
}
