/*
 * Defines a one-shot event type whose payload is always null.
 */
package com.pribevo.room.ui.view.fragment

import com.pribevo.common.bus.OnceEvent

class ChooseGameOnceEvent() : OnceEvent<Any?>(null)
