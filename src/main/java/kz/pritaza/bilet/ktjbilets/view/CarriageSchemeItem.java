/*
 * Builds one cell of a carriage seating scheme from a Place. The constructor stores its inputs and
 * copies the tariff into the place, then init picks a layout by cell type and screen mode, fills
 * the number and price, and sizes the cell. Seat cells whose number appears in the free-places
 * list get a selectable layout. Other seat cells mark the item as not free, and that flag together
 * with the place's seat flag decides whether the cell becomes clickable. setSelectedView later
 * mirrors a selection state onto the cell and its child views.
 */
package kz.pritaza.bilet.ktjbilets.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.enums.CellsType;
import kz.pritaza.bilet.ktjbilets.enums.ViewType;
import kz.pritaza.bilet.ktjbilets.helpers.SizeHelper;
import kz.pritaza.bilet.ktjbilets.models.Place;

public class CarriageSchemeItem extends RelativeLayout{
    /**
     * init uses the compact layouts only for HALF_SCREEN, while getCellSize uses the full
     * dimensions only for FULL_SCREEN.
     */
    public ViewType viewType;
    /**
     * Starts true and is cleared only by the layout pickers when a seat cell is not offered for
     * choice, so non-seat cells stay true.
     */
    protected boolean isFree = true;
    /**
     * Public flag kept in step with the view's own selected state by setSelectedView.
     */
    public boolean isSelected = false;
    /**
     * Set to true in init only for free seat cells, at the same time as the view is made clickable
     * and focusable.
     */
    public boolean isSelectable = false;
    private SizeHelper sizeHelper;
    /**
     * Seat numbers that can be chosen, compared with Integer.equals against the place number; a
     * null list throws only when isSelectPlaceAvailable is true and a seat cell is built.
     */
    private final List<Integer> listFreePlaces;
    public final Place currentPlace;
    TextView placeNumber;
    TextView placePrice;
    private String carType;
    private BigDecimal tariff;
    private TextView mark;
    /**
     * When false, every seat cell gets its non-selectable layout and is marked not free, whatever
     * the free list holds.
     */
    private final boolean isSelectPlaceAvailable;
    /**
     * When true, the cell size ignores carType and uses the wagon dimensions.
     */
    private boolean isUndefinedCar;

    public CarriageSchemeItem(Context context, List<Integer> listFreePlaces, ViewType viewType, Place currentPlace, String carType, BigDecimal tariff, boolean isSelectPlaceAvailable, boolean isUndefinedCar) {
        super(context);
        this.listFreePlaces = listFreePlaces;
        this.currentPlace = currentPlace;
        this.viewType = viewType;
        this.carType = carType;
        this.tariff = tariff;
        this.isSelectPlaceAvailable = isSelectPlaceAvailable;
        this.isUndefinedCar = isUndefinedCar;
        // The tariff is written into the passed Place itself, so the caller's object carries it
        // after construction.
        this.currentPlace.setTariff(tariff);
        // init must run after every field is set, since the layout pickers read
        // isSelectPlaceAvailable and listFreePlaces and getCellSize reads carType and
        // isUndefinedCar.
        init(context);
    }

    /**
     * Returns the base cell edge in pixels from dimension resources, chosen by car type and by
     * whether the view is FULL_SCREEN; initLayoutParams multiplies or divides it per cell type.
     */
    private int getCellSize() {
        if (this.isUndefinedCar) {
            return viewType == ViewType.FULL_SCREEN ? getResources().getDimensionPixelSize(R.dimen.cell_wagon_width) : getResources().getDimensionPixelSize(R.dimen.cell_wagon_mini_width);
        }

        // The car type is matched against fixed strings, with each group sharing one full and one
        // compact dimension. An unlisted type yields 0, so sizes that multiply it also become 0. A
        // null carType throws here, because a string switch cannot take null.
        switch (carType){
            case "\u041f\u043b\u0430\u0446\u043a\u0430\u0440\u0442\u043d\u044b\u0439":
            case "\u041a\u0443\u043f\u0435":
            case "\u041b\u044e\u043a\u0441":
                if (viewType == ViewType.FULL_SCREEN) {
                    return getResources().getDimensionPixelSize(R.dimen.cell_platzkarte_compartment_lux_width);
                } else {
                    return getResources().getDimensionPixelSize(R.dimen.cell_mini_platzkarte_compartment_lux_width);
                }
            case "\u0421\u0438\u0434\u044f\u0447\u0438\u0439":
                if (viewType == ViewType.FULL_SCREEN) {
                    return getResources().getDimensionPixelSize(R.dimen.cell_sittings_width);
                } else {
                    return getResources().getDimensionPixelSize(R.dimen.cell_mini_sittings_width);
                }
            case "\u041e\u0431\u0449\u0438\u0439":
            case "\u041c\u044f\u0433\u043a\u0438\u0439":
                if (viewType == ViewType.FULL_SCREEN) {
                    return getResources().getDimensionPixelSize(R.dimen.cell_wagon_width);
                } else {
                    return getResources().getDimensionPixelSize(R.dimen.cell_wagon_mini_width);
                }
            default:
                return 0;
        }
    }

    private void init(Context context) {
        // Both pickers can clear isFree, so this call has to come before the isFree check at the
        // end of init.
        int cellsViewId = viewType  == ViewType.HALF_SCREEN ? getViewIdNormal(this.listFreePlaces, this.currentPlace) : getViewIdFull(this.listFreePlaces, this.currentPlace);

        View view = View.inflate(context, cellsViewId, this);
        // The mark child exists only in some layouts and is kept only when it is a TextView, so
        // mark may stay null.
        View markView = view.findViewById(R.id.mark);

        if (markView instanceof TextView) {
            this.mark = (TextView) markView;
        }

        // Either lookup returns null when the chosen layout lacks that child, hence the null
        // checks that follow.
        placeNumber = view.findViewById(R.id.place_number);
        placePrice = view.findViewById(R.id.place_price);

        sizeHelper = new SizeHelper(context);

        if(placeNumber != null) {
            placeNumber.setText(String.valueOf(currentPlace.getNumber()));
        }

        // The price appears only in full-screen mode, with the {0} placeholder replaced by the
        // BigDecimal's string form; a tariff of 1500.00 keeps its scale and prints as 1500.00.
        if(this.viewType == ViewType.FULL_SCREEN && placePrice != null) {
            String text = getResources().getString(R.string.ticket_price_currency_with_variable_less_tenge);
            text = text.replace("{0}", String.valueOf(tariff));
            placePrice.setText(text);
        }

        LayoutParams layoutParams = initLayoutParams();
        CellsType cellType = currentPlace.getCellsType();
        // Corridor and separator cells get a tinted background, side margins and bottom alignment
        // in the parent RelativeLayout. initLayoutParams already took these two margins off the
        // width for these types, so width plus margins equals the unmargined size.
        if (cellType == CellsType.CORRIDOR ||
                cellType == CellsType.CORRIDOR_SEPARATE ||
                cellType == CellsType.SEPARATE ||
                cellType == CellsType.BUFFET_CORRIDOR) {
            setBackgroundColor(getResources().getColor(R.color.coymi_accent_colorLighter40));
            int margin = getResources().getDimensionPixelSize(R.dimen.cell_margin);
            layoutParams.setMargins(margin, 0, margin,0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        setLayoutParams(layoutParams);
        // Only cells still marked free whose type reports itself as a seat become clickable,
        // focusable and selectable; non-seat cells keep isFree true and are excluded by getIsSeat
        // alone.
        if(isFree && currentPlace.getCellsType().getIsSeat()) {
            setClickable(true);
            setFocusable(true);
            isSelectable = true;
        }
    }

    /**
     * Turns the base size into width and height per cell type. With cellSize 60 px and cell_margin
     * 4 px, a CORRIDOR cell gets width (int)(60/1.5) - 8 = 32 and height 60. A SEPARATE cell
     * spanning 3 gets width 180 - 8 = 172 with the small-thick height.
     */
    private LayoutParams initLayoutParams(){
        LayoutParams layoutParams = null;
        int cellSize = getCellSize();
        int paramsWidth = 0;
        int paramsHeight = 0;
        switch (currentPlace.getCellsType()){
            case CORRIDOR:
                // Dividing by 1.5 makes corridor strips two thirds of a cell wide, and the int
                // cast truncates, e.g. 50/1.5 = 33.3 becomes 33.
                paramsWidth = (int) (cellSize/1.5) - 2*getResources().getDimensionPixelSize(R.dimen.cell_margin);
                paramsHeight = cellSize;
                break;
            case CORRIDOR_SEPARATE:
                paramsWidth = (int) (cellSize/1.5) - 2*getResources().getDimensionPixelSize(R.dimen.cell_margin);
                paramsHeight = getResources().getDimensionPixelSize(R.dimen.cell_small_thick);
                break;
            case SEPARATE:
                paramsHeight = getResources().getDimensionPixelSize(R.dimen.cell_small_thick);
                paramsWidth = cellSize * currentPlace.getCellSpan() - 2*getResources().getDimensionPixelSize(R.dimen.cell_margin);
                break;
            case EMPTY_SEPARATE:
                paramsHeight = getResources().getDimensionPixelSize(R.dimen.cell_small_thick);
                paramsWidth = cellSize * currentPlace.getCellSpan();
                break;
            case BUFFET:
                paramsWidth = cellSize * currentPlace.getCellSpan();
                // Buffet cells and their corridor strip are four cells tall.
                paramsHeight = cellSize * 4;
                break;
            case BUFFET_CORRIDOR:
                paramsWidth = (int) (cellSize/1.5) - 2*getResources().getDimensionPixelSize(R.dimen.cell_margin);
                paramsHeight = cellSize*4;
                break;
            default:
                // Seats and all other types not listed span getCellSpan cells across and one cell
                // down.
                paramsWidth = cellSize * currentPlace.getCellSpan();
                paramsHeight = cellSize;
                break;
        }
        layoutParams = new LayoutParams(paramsWidth, paramsHeight);
        return layoutParams;
    }

    public Place getCurrentPlace() {
        return currentPlace;
    }

    /**
     * Maps the cell type to a full-screen layout. For the six seat types, it scans free_places for
     * the place number and returns the selectable variant on a match; otherwise it clears isFree
     * and returns the plain variant.
     */
    protected int getViewIdFull(List<Integer> free_places, Place place){
        switch (place.getCellsType()){
            case BUFFET:
                return R.layout.cell_buffet;
            case CUPBOARD:
                return R.layout.cell_cupboard;
            case WC:
                // Span 1 picks the single WC layout and any other span the double one; init passes
                // currentPlace as place, so both refer to the same object there.
                if (currentPlace.getCellSpan() == 1) {
                    return R.layout.cell_wc;
                } else {
                    return R.layout.cell_double_wc;
                }
            case HANGER:
                return R.layout.cell_hanger;
            case EXIT:
                return R.layout.cell_exit;
            case TABLE:
                return R.layout.cell_table;
            case PLACE:
                if(isSelectPlaceAvailable) {
                    // Linear scan: with free_places [3, 7], place 7 matches on the second element,
                    // while place 5 falls through and is marked not free.
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_place_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_place;
            case CENTER:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_center_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_center;
            case UP:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_up_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_up;
            case DOWN:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_down_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_down;
            case SEDENTARY_FRONT:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_sedentary_front_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_sedentary_front;
            case SEDENTARY_BACK:
                // Like the other seat types here, this one is matched against free_places
                // only when isSelectPlaceAvailable is set.
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_sedentary_back_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_sedentary_back;
            case TEXT:
                return R.layout.cell_text;
            case SHOWER:
                return R.layout.cell_shower;
            case TOILET:
                return R.layout.cell_toilet;
            case BATHROOM:
                return R.layout.cell_bathroom;
            case WATER_DISPENSER:
                return R.layout.cell_water_dispenser;
            case WHEELCHAIR:
                return R.layout.cell_wheelchair;
            case CORRIDOR:
            case CORRIDOR_SEPARATE:
            case BUFFET_CORRIDOR:
            case SEPARATE:
            case EMPTY_SEPARATE:
            // Corridor and separator types, and any type not listed, get an empty layout; their
            // look comes from the background and sizing set in init.
            default:
                return R.layout.cell_empty;
        }
    }

     /**
      * Compact-mode counterpart of getViewIdFull, with the same matching and isFree rules but mini
      * layouts for the seat types.
      */
     protected int getViewIdNormal(List<Integer> free_places, Place place){
        switch (place.getCellsType()){
            case BUFFET:
                return R.layout.cell_buffet;
            case CUPBOARD:
                return R.layout.cell_cupboard;
            case WC:
                if (currentPlace.getCellSpan() == 1) {
                    return R.layout.cell_wc;
                } else {
                   return R.layout.cell_double_wc;
                }
            case HANGER:
                return R.layout.cell_hanger;
            case EXIT:
                return R.layout.cell_exit;
            case TABLE:
                return R.layout.cell_table;
            case PLACE:
                if(isSelectPlaceAvailable) {
                    // place.getNumber() must be non-null here, since equals is called on it.
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_place_mini_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_mini_place;
            case CENTER:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_center_mini_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_mini_center;
            case UP:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_up_mini_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_mini_up;
            case DOWN:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_down_mini_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_mini_down;
            case SEDENTARY_FRONT:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_sedentary_front_mini_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_mini_sedentary_front;
            case SEDENTARY_BACK:
                if(isSelectPlaceAvailable) {
                    for (Integer i : free_places) {
                        if (place.getNumber().equals(i)) {
                            return R.layout.cell_sedentary_back_mini_selectable;
                        }
                    }
                }
                isFree = false;
                return R.layout.cell_mini_empty_place;
            case TEXT:
                return R.layout.cell_text;
            case SHOWER:
                return R.layout.cell_shower;
            case TOILET:
                return R.layout.cell_toilet;
            case BATHROOM:
                return R.layout.cell_bathroom;
            case WATER_DISPENSER:
                return R.layout.cell_water_dispenser;
            case WHEELCHAIR:
                return R.layout.cell_wheelchair;
            case CORRIDOR:
            case CORRIDOR_SEPARATE:
            case SEPARATE:
            case BUFFET_CORRIDOR:
            case EMPTY_SEPARATE:
            default:
                return R.layout.cell_empty;
        }
    }

    /**
     * Stores the flag and pushes the selected state to this view and to each child that the chosen
     * layout provided; a null Boolean throws on unboxing.
     */
    public void setSelectedView(Boolean isSelected) {
        this.isSelected = isSelected;
        this.setSelected(isSelected);
        if(this.placeNumber != null){
            this.placeNumber.setSelected(isSelected);
        }
        if(this.placePrice != null){
            this.placePrice.setSelected(isSelected);
        }
        if(this.mark != null){
            this.mark.setSelected(isSelected);
        }
    }
}
