package za.co.normelix.malaicha.db.model.response

import java.io.Serializable

/**
 * One deduction from an order's amount; orders carry them and transactions keep them, but no
 * screen reads their parts.
 */
class DeductionDetails : Serializable
