/*
 * Stateless type for responses whose data has no fields to read.
 */
package com.pribevo.commonsdk.net.bean

class EmptyBean
