package za.co.normelix.malaicha.newhome

/** Told when the chosen warehouse's collection point has been saved to the preferences. */
interface WarehouseSavedCallback {
    fun onWarehouseSaved()
}
