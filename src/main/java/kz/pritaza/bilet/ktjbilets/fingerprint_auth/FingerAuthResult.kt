/*
 * Outcomes of a fingerprint check; Error carries a message and Default means no result.
 */
package kz.pritaza.bilet.ktjbilets.fingerprint_auth

sealed class FingerAuthResult {
    object Success : FingerAuthResult()
    object Fail : FingerAuthResult()
    data class Error(val error: String) : FingerAuthResult()
    object Default : FingerAuthResult()
}
