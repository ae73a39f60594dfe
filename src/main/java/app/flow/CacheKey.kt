/*
 * Wraps a model value with its options so it can serve as a map or cache key: two keys match when
 * their values and options match, and the owner plays no part in equality or hashing. Request
 * values of type i_2 are compared and hashed field by field, not by their own equals.
 */
package app.flow

import C3.f_2
import D3.v_2
import M0.D_2
import M3.i_2

class CacheKey(
    val value: Any?,
    val owner: v_2,
    val options: f_2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return modelEquals(value, other.value) &&
            options == other.options
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, and a request value goes through requestHashCode so that keys
        // equal under modelEquals also get equal hashes.
        var result = when (val value = value) {
            is i_2 -> requestHashCode(value)
            else -> value?.hashCode() ?: 0
        }
        // Int arithmetic wraps on overflow, which does no harm to a hash.
        result = 31 * result + options.hashCode()
        return result
    }

    // Two requests are compared field by field; any other models with equals.
    private fun modelEquals(first: Any?, second: Any?): Boolean {
        if (first === second) return true
        // A pair where only one side is a request falls back to ==, which uses the first value's
        // own equals.
        if (first !is i_2 || second !is i_2) return first == second
        // Fields compared with === must be the very same instance on both requests, not merely
        // equal objects.
        return first.a == second.a &&
            first.b == second.b &&
            first.d === second.d &&
            first.f == second.f &&
            first.h == second.h &&
            first.j == second.j &&
            first.k == second.k &&
            first.l == second.l &&
            first.m == second.m &&
            first.n === second.n &&
            first.o === second.o &&
            first.p === second.p &&
            first.v == second.v &&
            first.w === second.w &&
            first.e === second.e &&
            first.x == second.x
    }

    // Hashes the same request fields that modelEquals compares.
    private fun requestHashCode(request: i_2): Int {
        var hash = request.a.hashCode() * 31
        hash = (request.b.hashCode() + hash) * 923521
        hash = (request.d.hashCode() + hash) * 961
        hash = D_2.p(request.f, hash, 31)
        hash = (request.h.hashCode() + hash) * 31 + request.j.hashCode()
        hash = hash * 31 + request.k.hashCode()
        hash = hash * 31 + request.l.hashCode()
        hash = hash * 31 + request.m.hashCode()
        hash *= 31
        hash = (request.n.hashCode() + hash) * 31
        hash = (request.o.hashCode() + hash) * 31
        hash = (request.p.hashCode() + hash) * 31
        hash = (request.v.hashCode() + hash) * 31
        hash = (request.w.hashCode() + hash) * 31
        hash = (request.e.hashCode() + hash) * 31
        return request.x.d.hashCode() + hash
    }
}
