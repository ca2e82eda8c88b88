/*
 * Shows each Comment as a row with its date and its content text and has no click handling. The
 * caller's list is read at bind time, so its changes appear only after the caller notifies the
 * adapter.
 */
package kz.pritaza.bilet.ktjbilets.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.models.Comment;

public class RvCommentAdapter extends RecyclerView.Adapter<RvCommentAdapter.CommentHolder> {

    class CommentHolder extends RecyclerView.ViewHolder {

        private TextView tvCommentDate;
        private TextView tvCommentContent;

        /**
         * The two text views are looked up once per holder, so binding only sets text.
         */
        CommentHolder(@NonNull View view) {
            super(view);
            this.tvCommentDate = view.findViewById(R.id.tv_comment_date);
            this.tvCommentContent = view.findViewById(R.id.tv_comment_content);
        }
    }

    private List<Comment> commentList;

    public RvCommentAdapter(List<Comment> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int getItemCount() {
        return this.commentList.size();
    }

    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment, viewGroup, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder commentHolder, int i) {
        // Date and content are shown exactly as the model returns them, with no formatting.
        Comment comment = commentList.get(i);
        commentHolder.tvCommentDate.setText(comment.getCommentDate());
        commentHolder.tvCommentContent.setText(comment.getCommentContent());
    }
}
