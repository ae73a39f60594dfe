/*
 * Turns one shape's keyframe data into a ShapePath. It first reads a closed flag and three point
 * lists: the vertices, the in-tangents and the out-tangents. It then builds one cubic segment for
 * each pair of neighbouring vertices, and one more closing segment when the shape is closed. Each
 * control point is absolute: the previous vertex plus its out-tangent, and the current vertex plus
 * its in-tangent.
 */
package animation.shape;

import android.graphics.PointF;

import app.injection.ObjectHolder;

import curves.BezierSegment;

import geometry.PointMath;

import json.TokenReader;

import shapes.ShapePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements CartPopupButtonAction {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final ObjectHolder PROPERTY_NAMES = ObjectHolder.of("c", "v", "i", "o");

  @Override
  public final Object parse(TokenReader reader, float scale) {
    boolean isClosed = false;

    List<PointF> points = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    // When peek reports 1, the object sits inside an array. That array is opened here and is
    // closed after the object only if peek then reports 2.
    final boolean isArray = reader.peek() == 1;
    if (isArray) {
      reader.beginArray();
    }

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns the position of the name in PROPERTY_NAMES, or a default for names it
      // does not list; unlisted names are skipped along with their values.
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          isClosed = reader.nextBoolean();
          break;
        case 1:
          points = Composer.readPoints(reader, scale);
          break;
        case 2:
          inTangents = Composer.readPoints(reader, scale);
          break;
        case 3:
          outTangents = Composer.readPoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (reader.peek() == 2) {
      reader.endArray();
    }

    // All three lists are required. The closed flag may be absent, in which case it stays false.
    if (points == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list gives an empty, open path at the origin, even when the closed flag was
    // true.
    if (points.isEmpty()) {
      return new ShapePath(new PointF(), false, Collections.EMPTY_LIST);
    }

    int length = points.size();

    PointF vertexPoint = points.get(0);
    List<BezierSegment> curves = new ArrayList<>(length);
    // Each tangent list must be at least as long as the vertex list, or get throws. For example, 3
    // vertices give segments for i = 1 and 2, and closing adds a third segment from vertex 2 back
    // to vertex 0.
    for (int i = 1; i < length; i++) {
      PointF vertex = points.get(i);
      PointF previousVertex = points.get(i - 1);

      PointF previousOuterTangent = PointMath.add(previousVertex, outTangents.get(i - 1));
      PointF innerTangent = PointMath.add(vertex, inTangents.get(i));

      BezierSegment curve = new BezierSegment(
          previousOuterTangent,
          innerTangent,
          vertex);
      curves.add(curve);
    }

    if (isClosed) {
      PointF vertex = points.get(0);
      PointF previousVertex = points.get(length - 1);

      PointF previousOuterTangent = PointMath.add(previousVertex, outTangents.get(length - 1));
      PointF innerTangent = PointMath.add(vertex, inTangents.get(0));

      BezierSegment curve = new BezierSegment(
          previousOuterTangent,
          innerTangent,
          vertex);
      curves.add(curve);
    }

    return new ShapePath(vertexPoint, isClosed, curves);
  }
}
