/*
 * Carries three Serializable flags for MasterPass.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * SaveCard and recurring default to false, while updateSaveCard defaults to null.
 */
data class MasterPassAction(val SaveCard: Boolean = false, val updateSaveCard : Boolean? = null, val recurring: Boolean? = false): Serializable
