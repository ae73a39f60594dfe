/*
 * Keeps, per screen id, the attentions in the order they were put; get returns an empty list for
 * an unknown screen, and clear forgets that screen.
 */
package com.zalbetia.dxa.core.event

import com.zalbetia.dxa.data.entity.Attention

class ScrollAttentionsStore {

  private val scrollAttention: MutableMap<Long, List<Attention>> = mutableMapOf()

  fun clear(screenId: Long) {
    scrollAttention.remove(screenId)
  }

  fun get(screenId: Long): List<Attention> {
    return scrollAttention[screenId] ?: listOf()
  }

  fun put(screenId: Long, attention: Attention) {
    scrollAttention[screenId] = scrollAttention[screenId]?.plus(attention) ?: listOf(attention)
  }
}
