package com.fenvidor.game.mr.brain.riddles.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvidor.game.mr.brain.riddles.R;

/**
 * The adapter of both grids, one cell a char. Type "ans" is an answer cell, "apha" a letter slot.
 * A space is an empty cell. Answer cells are coloured by state: being filled, full but wrong
 * (isCompleted and not isAnsRight) or solved (isCompleted and isAnsRight).
 */
public class TextAdapter extends BaseAdapter {

    private final Context context;
    private final char[] cells;
    private final int cellColor;

    public TextAdapter(Context context, char[] cells, String type, boolean isCompleted, boolean isAnsRight) {
        this.context = context;
        this.cells = cells;
        if (!type.equals("ans")) {
            cellColor = R.color.alphaSlot;
        } else if (!isCompleted) {
            cellColor = R.color.ansFilling;
        } else {
            cellColor = isAnsRight ? R.color.ansSolved : R.color.ansWrong;
        }
    }

    @Override
    public int getCount() {
        return cells.length;
    }

    @Override
    public Object getItem(int position) {
        return cells[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        float density = context.getResources().getDisplayMetrics().density;
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 40)));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(22);
        cell.setTextColor(context.getResources().getColor(R.color.cellText));
        cell.setBackgroundColor(context.getResources().getColor(cellColor));
        cell.setText(String.valueOf(cells[position]));
        return cell;
    }
}
