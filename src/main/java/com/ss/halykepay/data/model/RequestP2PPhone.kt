/*
 * Carries a P2PPhoneOrder and a P2PPhoneCard together; both may be null.
 */
package com.ss.halykepay.data.model

data class RequestP2PPhone(val order: P2PPhoneOrder?, val card: P2PPhoneCard?)
