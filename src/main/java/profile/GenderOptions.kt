package profile

/**
 * The choices of the gender spinner of the personal-data form, in spinner order: position 0 is
 * the placeholder (drawn as a hint and not selectable), 1 the male and 2 the female label. The
 * form selects 1 or 2 when the stored gender is "male"/"female" or the matching label.
 */
object GenderOptions {
    @JvmField
    val LABELS: Array<String> = arrayOf("Género", "Masculino", "Femenino")
}
