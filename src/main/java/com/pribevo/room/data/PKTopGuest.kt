/*
 * Gives a list of PKTopGuestItem entries its own type by extending ArrayList, adding nothing.
 */
package com.pribevo.room.data

class PKTopGuest : ArrayList<PKTopGuestItem>()
