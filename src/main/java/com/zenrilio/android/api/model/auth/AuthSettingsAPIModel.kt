/*
 * Moshi decodes the auth settings payload into this class, and each @Json annotation maps a
 * snake_case JSON key to a property. The enterprise logo URL is the only field declared nullable.
 */
package com.zenrilio.android.api.model.auth

import com.squareup.moshi.Json

data class AuthSettingsAPIModel(
    @Json(name = "base_url") val stampsBaseURL: String,
    @Json(name = "merchant_token") val stampsMerchantToken: String,
    @Json(name = "merchant_id") val stampsMerchantID: String,
    @Json(name = "omni_merchant_id") val omniMerchantID: String,
    @Json(name = "omni_base_url") val omniBaseURL: String,
    @Json(name = "fleet_base_url") val fleetBaseURL: String,
    @Json(name = "fleet_token") val fleetToken: String,
    @Json(name = "enterprise_name") val enterpriseName: String,
    @Json(name = "enterprise_logo_url") val enterpriseLogoURL: String?
)
