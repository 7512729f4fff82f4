/*
 * A mutable list of gift record items under its own type, empty when created.
 */
package com.pribevo.common.service.model.user.wallet

class GiftRecordBean : ArrayList<GiftRecordBeanItem>()
