/*
 * Shows a list of DocumentModel entries in a RecyclerView, one row per entry, with a default
 * marker, the type title and the document number. The constructor keeps the caller's list itself,
 * so the caller's later changes to it appear once the adapter is notified. Taps on a row, its edit
 * button and its delete button all go to one optional listener along with the row position. The
 * listener tells the three apart by the view it receives, and it can use getItem to turn that
 * position back into a model.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.DocumentModel;

public class DocumentItemAdapter extends RecyclerView.Adapter<DocumentItemAdapter.ViewHolder> {

    private List<DocumentModel> mData;
    private LayoutInflater mInflater;
    /**
     * May stay null. In that case the holders ignore every click.
     */
    private ItemClickListener mClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    // data is passed into the constructor
    public DocumentItemAdapter(Context context, List<DocumentModel> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_profile_doc_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DocumentModel docModel = mData.get(position);
        // GONE rather than INVISIBLE, so rows that are not the default leave no empty space where
        // the mark would be.
        holder.defaultMark.setVisibility(docModel.getIsDefault() ? View.VISIBLE : View.GONE);
        holder.docTypeView.setText(docModel.getType().getTitleRes());
        holder.docNumberView.setText(docModel.getNumber());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RelativeLayout defaultMark;
        private final TextView docTypeView;
        private final TextView docNumberView;
        private final ImageButton editBtnView;
        private final ImageButton deleteBtnView;

        ViewHolder(View itemView) {
            super(itemView);
            defaultMark = itemView.findViewById(R.id.default_mark);
            docTypeView = itemView.findViewById(R.id.document_type);
            docNumberView = itemView.findViewById(R.id.document_number);
            editBtnView = itemView.findViewById(R.id.btn_edit);
            deleteBtnView = itemView.findViewById(R.id.btn_delete);
            // All three views share this holder as their listener. The view argument of
            // onItemClick is what separates an edit tap, a delete tap and a plain row tap.
            deleteBtnView.setOnClickListener(this);
            editBtnView.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, not stored at bind time, so it still
            // matches the row after the list has shifted.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * The argument is an index into the list, not a document id. An index outside the list makes
     * List.get throw IndexOutOfBoundsException.
     */
    public DocumentModel getItem(int id) {
        return mData.get(id);
    }

    public void setClickListener(DocumentItemAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
