/*
 * Carries the paging parameters, page and limit, for an order list request, serialized under the
 * same lowercase keys.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
public class OrderListProp {
    @SerializedName("page")
    @Expose
    public Integer page;
    @SerializedName("limit")
    @Expose
    public Integer limit;

    /**
     * Lombok's builder calls a constructor that takes every field in declared order, and this one
     * supplies it. Both parameters are Integer, so swapping them would silently swap page and
     * limit in built objects.
     */
    public OrderListProp(Integer page, Integer limit) {
        this.page = page;
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
