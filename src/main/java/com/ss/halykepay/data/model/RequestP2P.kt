/*
 * Carries a P2POrder and a P2PCard together; both may be null.
 */
package com.ss.halykepay.data.model

data class RequestP2P(val order: P2POrder?, val card: P2PCard?)
