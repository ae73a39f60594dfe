package encoding;

/** A step in the encoding process */
public interface EncodingStep {

  /**
   * Encode high level.
   *
   * @param context The context.
   */
  void encodeHighLevel(EncoderContext context);
}
