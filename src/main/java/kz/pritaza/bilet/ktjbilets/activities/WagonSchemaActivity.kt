/*
 * Shows a carriage seating scheme in two scrollable views, a half-screen one and a full-screen
 * one, and lets the user pick at most four seats. onCreate fills two spinners. Picking a sub-type
 * reloads the scheme, while picking a type only stores it for the next reload. reloadSchemeArea
 * gets the rows from CoachSchemeFactory and queues them once for each view. It then builds one row
 * per posted runnable, half-screen first and full-screen after, and showProgress blocks touches
 * until the last row is in. fillScheme wires each seat's click to the shared selectedPlaces map
 * and copies the new state onto the same seat in the other view.
 */
package kz.pritaza.bilet.ktjbilets.activities

import kotlin.NotImplementedError
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import java.util.SortedMap
import kz.pritaza.bilet.ktjbilets.R
import kz.pritaza.bilet.ktjbilets.databinding.ActivityWagonSchemaBinding
import kz.pritaza.bilet.ktjbilets.enums.ViewType
import kz.pritaza.bilet.ktjbilets.helpers.CoachSchemeFactory
import kz.pritaza.bilet.ktjbilets.models.Place
import kz.pritaza.bilet.ktjbilets.view.CarriageSchemeItem

class WagonSchemaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWagonSchemaBinding

    /**
     * Upper bound on the size of selectedPlaces; it is also the number shown in the toast when a
     * further pick is refused.
     */
    private val maxPlaceForSelect: Int = 4
    /**
     * Passed to CoachSchemeFactory on each reload; the sub-type spinner overwrites it before
     * calling reloadSchemeArea.
     */
    private var subType = "85К"


    /**
     * Builds one horizontal row from a single schema entry and appends it to the scheme container;
     * the entry's key is not read here.
     */
    private fun fillScheme(
        scheme: LinearLayout,
        type: ViewType,
        places: Map.Entry<Int, Array<Place>>,
        freePlaces: List<Int>,
        isSelectPlaceAvailable: Boolean
    ) {

        // Despite the flag's name, a click in the HALF_SCREEN view passes true and so updates the
        // big container, and a click in the full view updates the small one, which keeps both
        // views in step. Every row is cast to LinearLayout and every child to CarriageSchemeItem,
        // and seats with a null number never match.
        fun reViewSchemeAfterSelectPlace(place: Place, selectTo: Boolean, isBigScheme: Boolean) {
            val schemeContainer = if (isBigScheme) binding.bigSchemeContainer else binding.schemeContainer
            val schemeRowsNum = schemeContainer.childCount
            for (rowNum in 0 until schemeRowsNum) {
                val row = schemeContainer.getChildAt(rowNum) as LinearLayout
                val rowPlaces = row.childCount
                for (placeNum in 0 until rowPlaces) {
                    val placeItem = row.getChildAt(placeNum) as CarriageSchemeItem
                    if (placeItem.currentPlace.number != null && placeItem.currentPlace.number == place.number) {
                        placeItem.setSelectedView(selectTo)
                    }
                }
            }
        }

        val row = LinearLayout(this)
        row.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_HORIZONTAL

        // Each place gets its own item; non-selectable items get no listener, so they cannot enter
        // selectedPlaces.
        for (place in places.value) {
            val schemeView = CarriageSchemeItem(
                this,
                freePlaces,
                type,
                place,
                this.type,
                BigDecimal.valueOf(5500),
                isSelectPlaceAvailable,
                false
            )
            if (schemeView.isSelectable) {
                schemeView.setOnClickListener {
                    // A selected seat can always be released, even when the limit is reached.
                    // Otherwise it is added only while fewer than four are held: with 3 held a
                    // fourth is added, and with 4 held the toast appears instead.
                    if (schemeView.isSelected) {
                        selectedPlaces.remove(place.number)
                        schemeView.setSelectedView(!schemeView.isSelected)
                        reViewSchemeAfterSelectPlace(
                            schemeView.currentPlace,
                            schemeView.isSelected,
                            (schemeView.viewType == ViewType.HALF_SCREEN)
                        )
                    } else if (selectedPlaces.size < maxPlaceForSelect) {
                        // Keyed by seat number, so the same seat is never counted twice.
                        selectedPlaces[place.number!!] = place
                        schemeView.setSelectedView(!schemeView.isSelected)
                        reViewSchemeAfterSelectPlace(
                            schemeView.currentPlace,
                            schemeView.isSelected,
                            (schemeView.viewType == ViewType.HALF_SCREEN)
                        )
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.you_selected_more_than_one, maxPlaceForSelect),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            row.addView(schemeView)
        }

        scheme.addView(row)
    }

    /**
     * Assigned a fresh HashMap on every reload, so a new scheme starts with nothing selected;
     * fillScheme's listeners read and write it.
     */
    private lateinit var selectedPlaces: MutableMap<Int, Place>

    /**
     * One queue per view, each holding every schema entry in key order; a runnable drains its
     * queue one row per post.
     */
    private val halfPlacesQueue: Queue<Map.Entry<Int, Array<Place>>> = LinkedList()
    private val fullPlacesQueue: Queue<Map.Entry<Int, Array<Place>>> = LinkedList()

    private fun reloadSchemeArea() {

        // Clearing first drops any rows still waiting from an earlier reload.
        halfPlacesQueue.clear()
        fullPlacesQueue.clear()

        val schemeLayout = binding.content
        val switchSchemeButton = binding.fab
        val bigSchemeScroll = binding.bigSchemeContainerScrollView
        val halfSchemeScroll = binding.halfSchemeContainerScrollView
        // Blocks touches until rFull finds its queue empty and hides the progress.
        showProgress(true)
        selectedPlaces = HashMap()
        val smallSchemeView = binding.schemeContainer
        val bigSchemeView = binding.bigSchemeContainer
        smallSchemeView.removeAllViews()
        bigSchemeView.removeAllViews()

        val freePlaces: MutableList<Int> = ArrayList()
        freePlaces.addAll(listOf(1, 2, 3, 5, 8, 9, 10, 12, 14, 15, 16, 17, 20))

        // With no free seats, or a highest number of 0, the scheme and switch button are hidden
        // and no rows are built.
        if (freePlaces.isEmpty() || freePlaces.maxOrNull() == 0) {
            showProgress(false)
            schemeLayout.visibility = View.GONE
            switchSchemeButton.visibility = View.GONE
            return
        }

        // A NotImplementedError from the factory yields an empty map. Both queues then stay empty,
        // rHalf posts rFull straight away, and rFull only hides the progress.
        val schema: SortedMap<Int, Array<Place>> = try {
            Log.w("debug", "Getting schema for subType: $subType")
            CoachSchemeFactory().getSchema(subType, 54)
        } catch (ex: NotImplementedError) {
            ex.printStackTrace()
            Log.w("debug", "Couldn't find schema for the wagon")
            sortedMapOf()
        }

        schemeLayout.visibility = View.VISIBLE
        switchSchemeButton.visibility = View.VISIBLE

        // selectedPlaces was just emptied, so here its size is 0 and the flag is true.
        val freeSeatsMoreThanMaxSelect = selectedPlaces.size != maxPlaceForSelect

        schema.iterator().forEach {
            halfPlacesQueue.add(it)
            fullPlacesQueue.add(it)
        }

        // Posting itself again after each row lets the UI thread handle drawing between rows
        // instead of building the whole scheme in one pass.
        val rFull: Runnable = object : Runnable {
            override fun run() {
                if (!fullPlacesQueue.isEmpty()) {
                    fillScheme(
                        bigSchemeView,
                        ViewType.FULL_SCREEN,
                        fullPlacesQueue.peek()!!,
                        freePlaces,
                        freeSeatsMoreThanMaxSelect
                    )
                    // The entry is peeked for fillScheme and removed only afterwards, so the queue
                    // shrinks by one each run.
                    fullPlacesQueue.remove()
                    bigSchemeView.post(this)
                } else {
                    showProgress(false)
                }
            }
        }

        val rHalf: Runnable = object : Runnable {
            override fun run() {
                if (halfPlacesQueue.isNotEmpty()) {
                    fillScheme(
                        smallSchemeView,
                        ViewType.HALF_SCREEN,
                        halfPlacesQueue.peek()!!,
                        freePlaces,
                        freeSeatsMoreThanMaxSelect
                    )
                    halfPlacesQueue.remove()
                    smallSchemeView.post(this)
                } else {
                    // The full-screen view is built only after the half-screen view is complete,
                    // so the progress hides after both.
                    bigSchemeView.post(rFull)
                }
            }
        }
        smallSchemeView.post(rHalf)

        // Swaps which scroll view is shown and carries the vertical position across by the size
        // ratio from resources. For example, with a ratio of 2.0, half-view scrollY 300 becomes
        // 600 in the big view, and 600 becomes 300 going back.
        switchSchemeButton.setOnClickListener {
            val wToHRatio = TypedValue()
            this.resources.getValue(R.dimen.scheme_w_to_h_ratio, wToHRatio, true)
            val multiplier = wToHRatio.float
            if (bigSchemeScroll.visibility == View.GONE) {
                bigSchemeScroll.scrollTo(
                    bigSchemeScroll.scrollX,
                    (halfSchemeScroll.scrollY * multiplier).toInt()
                )
                bigSchemeScroll.visibility = View.VISIBLE
                halfSchemeScroll.visibility = View.GONE
                switchSchemeButton.setImageResource(R.drawable.ic_fullscreen_exit)
            } else {
                halfSchemeScroll.scrollTo(
                    halfSchemeScroll.scrollX,
                    (bigSchemeScroll.scrollY / multiplier).toInt()
                )
                bigSchemeScroll.visibility = View.GONE
                halfSchemeScroll.visibility = View.VISIBLE
                switchSchemeButton.setImageResource(R.drawable.ic_fullscreen)
            }
        }

    }

    /**
     * Given to each CarriageSchemeItem as the type string; changing it through its spinner affects
     * only rows built on a later reload.
     */
    private var type = "Купе"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWagonSchemaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)


        val spinner = binding.spinner
        val spinnerType = binding.spinnerType

        val list = arrayOf(
            "43К",
            "71К",
            "85К",
            "31Л",
            "41Л",
            "27Л",
            "37Л",
            "72К",
            "97С",
            "106С",
            "44П",
            "41П",
            "61П",
            "83О",
            "О090",
            "79К",
            "77К",
            "66К",
            "1К",
            "67К",
            "40К",
            "83К",
            "69К",
            "32К",
            "68К",
            "84К",
            "73К",
            "1Л",
            "4Л",
            "82О"
        )
        val listType = arrayOf(
            "Купе",
            "Общий",
            "Сидячий",
            "undefined"
        )

        // wrap the items in the Adapter
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
        val adapterType = ArrayAdapter(this, android.R.layout.simple_spinner_item, listType)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinnerType.adapter = adapterType

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The index follows the adapter built from list, so position maps straight to the
                // sub-type string.
                subType = list[position]
                Log.w("debug", "Selected subType: $subType")

                reloadSchemeArea()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // you don't need to add anything here
            }
        }
        spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only stored; no reload follows, so the current scheme keeps the previous type.
                type = listType[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // you don't need to add anything here
            }
        }

        Log.w("debug", "Main before reload scheme area subType: $subType")

        // Builds the scheme for the default sub-type at once; the sub-type spinner's listener
        // reloads it again whenever a sub-type is selected.
        reloadSchemeArea()
    }

    /**
     * With true, the window stops taking touches and the spinner animation starts. With false,
     * both are undone in reverse order.
     */
    private fun showProgress(isAdded: Boolean) {
       Log.w("debug", "Vagon showProgress isAdded: ")
        if (isAdded) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            binding.progressLayout.progressBarHolder.visibility = View.VISIBLE
            binding.progressLayout.rotateloading.start()
        } else {
            binding.progressLayout.rotateloading.stop()
            binding.progressLayout.progressBarHolder.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
