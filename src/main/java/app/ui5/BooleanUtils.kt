package app.ui5

/**
 * Nullable values read as plain ones: a missing flag is false, a missing number is zero.
 */
object BooleanUtils {
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun getBoolean(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun toPrimitive(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun toPrimitive(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orDefault(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun toDouble(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun toInt(value: Int?): Int = value ?: 0
}
