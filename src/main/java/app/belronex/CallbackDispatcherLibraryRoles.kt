package app.belronex

/**
 * Kind 5 and the default kind of app.belronex.CallbackDispatcher.b(status, headers, body) moved out of
 * the holder: Airship's channel-API response parsers (channel_id of a created channel), which the
 * shrinker merged into it (the holder implemented Zk.t_2 for them). Airship (or its stand-in) does this
 * work; only its own code reached this member.
 */
internal object CallbackDispatcherLibraryRoles {

   override fun b(
      status: Int,
      headers: LinkedHashMap<*, *>,
      responseBody: String?,
   ): Any? {
      return when (kind) {
         // Kind 5 casts target to L4.c_2; every other kind casts it to Sk.B_2.
         5 -> {
            val builder = target as L4.c_2
            if (g8.h5_2.a(status)) {
               val json = bl.h_2.t(responseBody).u()
               // A missing channel_id throws bl.a_2; null is returned only when g8.h5_2.a(status)
               // is false.
               val field = json.b("channel_id")
                  ?: throw bl.a_2("Missing required field: 'channel_id'")
               val channelId = field.s()
               (builder.e as Uri.Builder?)?.appendPath(channelId)
               Sk.t_2(channelId, builder.f().toString())
            } else {
               null
            }
         }
         else -> {
            val client = target as Sk.B_2
            if (g8.h5_2.a(status)) {
               val json = bl.h_2.t(responseBody).u()
               Uk.q_2(json, client.c)
            } else {
               null
            }
         }
      }
   }

}
