package com.zenrilio.android.database.models

import io.realm.kotlin.types.RealmObject

class Delivery : RealmObject {
    var change: Double? = null

    // Raw value of the payment method as stored in the database.
    private var paymentMethodValue: Int? = null

    var originName: String = ""

    var originAddress: String = ""

    /**
     * Null when no value is stored or none matches; the lookup map is rebuilt each call.
     */
    fun getPaymentMethod(): PaymentMethod? {
        return PaymentMethod.values().associateBy { it.value }[paymentMethodValue]
    }

    fun isCashPayment(): Boolean {
        return getPaymentMethod() == PaymentMethod.CASH
    }
}
