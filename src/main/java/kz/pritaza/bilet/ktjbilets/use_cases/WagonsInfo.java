/*
 * Holds the result of MergeWagonsUseCase.getWagonsInfo: the merged list of cars and the total
 * place count per car type. Both fields start empty, so a new instance returns empty collections
 * rather than null.
 */
package kz.pritaza.bilet.ktjbilets.use_cases;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WagonsInfo {
    Map<String, Integer> wagonTypeCountMap = new LinkedHashMap<>();
    List<WagonListModel> wagonList = new ArrayList<>();

    public List<WagonListModel> getWagonList() {
        return wagonList;
    }

    public Map<String, Integer> getWagonTypeCountMap() {
        return wagonTypeCountMap;
    }

    public void setWagonList(List<WagonListModel> wagonList) {
        this.wagonList = wagonList;
    }

    public void setWagonTypeCountMap(Map<String, Integer> wagonTypeCountMap) {
        this.wagonTypeCountMap = wagonTypeCountMap;
    }
}
