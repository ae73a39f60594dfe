/*
 * Parses and writes CardPaymentOption, whose only key must be present and non-null. fromJson
 * rejects an explicit null as soon as it reads it, and rejects a missing key after the object
 * closes. toJson writes the single key.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardPaymentOptionJsonAdapter(moshi: Moshi):JsonAdapter<CardPaymentOption>(){
private val options: JsonReader.Options=JsonReader.Options.of("paymentOptionId")
private val stringAdapter: JsonAdapter<String> =moshi.adapter(String::class.java,emptySet(),"paymentOptionId")
override fun fromJson(reader:JsonReader):CardPaymentOption=reader.beginObject().run{
var paymentOptionId:String?=null
while(reader.hasNext()){
when(reader.selectName(options)){
-1-> {reader.skipName();reader.skipValue()}
0-> {paymentOptionId=stringAdapter.fromJson(reader)
// A JSON null fails here: {"paymentOptionId":null} throws unexpectedNull.
if(paymentOptionId==null)throw Util.unexpectedNull("paymentOptionId","paymentOptionId",reader)
}
}
}
reader.endObject()
// Runs only after the whole object has been read. {} throws missingProperty, while
// {"x":1,"paymentOptionId":"a"} yields "a".
if(paymentOptionId==null)throw Util.missingProperty("paymentOptionId","paymentOptionId",reader)
CardPaymentOption(paymentOptionId)
}

override fun toJson(writer:JsonWriter,value_:CardPaymentOption?){
// Rejects a null object; nullSafe() is needed to write null.
if(value_==null)throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
writer.beginObject()
writer.name("paymentOptionId")
stringAdapter.toJson(writer,value_.paymentOptionId)
writer.endObject()
}

override fun toString()="CardPaymentOption".run{"GeneratedJsonAdapter("+this+')'}
}
