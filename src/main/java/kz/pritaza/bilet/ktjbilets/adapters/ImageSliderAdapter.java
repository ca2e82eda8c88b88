/*
 * Feeds an auto image slider with ad images. Each page loads its image URL through Picasso and,
 * when the ad has a link, opens that link on tap through UIUtil.openWebPage. The image list and
 * context are set once in the constructor, and getCount reports the list size.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.pojo.AdsImage;
import kz.pritaza.bilet.ktjbilets.utils.UIUtil;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderImageHolder> {
    /**
     * Used by reference. getCount and binding read whatever it holds at that moment.
     */
    private final List<AdsImage> imageList;
    private final Context mContext;

    public ImageSliderAdapter(Context context, List<AdsImage> imgList) {
        mContext = context;
        imageList = imgList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(SliderImageHolder holder, int position) {

        AdsImage image = imageList.get(position);
        // Picasso loads asynchronously. Binding the same ImageView again replaces its earlier
        // request.
        Picasso.get().load(image.url).into(holder.imageView);

        final String link = image.link;
        // Only a non-null, non-empty link sets a click listener here.
        if (link != null && !link.isEmpty()) {
            holder.imageView.setOnClickListener(view -> UIUtil.openWebPage(mContext, link));
        }
    }

    @Override
    public SliderImageHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_slider_image_item, null);
        return new SliderImageHolder(inflate);
    }

    /**
     * Holds the single image view of each slider page.
     */
    static class SliderImageHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageView;

        public SliderImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.advertisement_img);
        }
    }
}
