/*
 * Converts an area typed into any one of eight unit fields into the other seven, using the strings
 * returned by UnitConverUtil.acreageConver. Focus decides which field is the source. onFocusChange
 * records the focused field's index in editTag, adds the text watcher to that field and calls
 * clearTextChangedListeners on the others. onTextChanged then reads that field, checks it with
 * checkDemical and writes the converted strings into every other field. checkDemical also swaps
 * the key listeners so that at most one decimal point can be entered; reset empties all fields and
 * back finishes the host activity.
 */
package com.cybezo.gaugeland.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.databinding.FragmentAcreageConverBinding;
import com.cybezo.gaugeland.privacyview.AppUtil;
import com.cybezo.gaugeland.utils.UnitConverUtil;
import com.cybezo.gaugeland.widget.ExtendedEditText;

public class AcreageConverFragment extends Fragment implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher {
    FragmentAcreageConverBinding mBinding;
    /**
     * Index into editTexts of the field being typed in. acreageConver gets it as the source unit,
     * and its result array is read with the same indexes.
     */
    int editTag = 0;
    ExtendedEditText[] editTexts;
    /**
     * True while the fields hold no conversion. It is set false after a conversion succeeds, and
     * reset only acts when it is false.
     */
    boolean editEmpty = true;

    public AcreageConverFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentAcreageConverBinding.inflate(inflater, container, false);
        initView();
        AppUtil.RandomChapin(getActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(),"hight",90,"containerid","FL_aac");
    }

    private void initView() {
        mBinding.facBtnBack.setOnClickListener(this);
        mBinding.facBtnReset.setOnClickListener(this);

        // The order here fixes each unit's index, which editTag and the array returned by
        // acreageConver both use.
        editTexts = new ExtendedEditText[]{mBinding.facUnitMm, mBinding.facUnitCm, mBinding.facUnitDm, mBinding.facUnitM,
                mBinding.facUnitFt, mBinding.facUnitIn, mBinding.facUnitFen, mBinding.facUnitMu};

        for (EditText item : editTexts) {
            item.setOnFocusChangeListener(this);
            item.addTextChangedListener(this);
        }
    }

    /**
     * Returns true when the text has a digit before its first point, or a point after the first
     * character. Traced: "12.5" gives true and blocks a second point; ".5" gives false and empties
     * the source field; "12" gives true and allows the point again.
     */
    private boolean checkDemical(String text) {
        boolean isDecimal = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                isDecimal = true;
                continue;
            }

            if (text.charAt(i) == '.') {
                for (EditText item : editTexts) {
                    // After one point, every field accepts only digits, so a second point cannot
                    // be typed. The empty-field branch, reset and text without a point restore it.
                    item.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                }

                if (i == 0) {
                    Log.e("Demical", "输入有误，该小数点位于第一位");
                    editTexts[editTag].setText("");
                    editEmpty = true;
                } else {
                    isDecimal = true;
                }
                break;
            }
        }
        if (text.indexOf('.') < 0) {
            for (EditText item : editTexts) item.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
        return isDecimal;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed sequence s is not read. The source is the field at editTag, so editTag must
        // name the field being typed in; it is 0 until focus first changes.
        String text = editTexts[editTag].getText().toString();
        if (TextUtils.isEmpty(text)) {
            editEmpty = true;
            // Emptying the source field empties every other field and lets all of them accept a
            // point again.
            for (int i = 0; i < editTexts.length; i++) {
                if (i != editTag) editTexts[i].setText("");
                editTexts[i].setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            }
            return;
        };
        if (checkDemical(text)) {
            editEmpty = false;
            String[] converted = UnitConverUtil.acreageConver(editTag, text);
            for (int i = 0; i < converted.length; i++) {
                // The source field is skipped so its text and cursor stay as typed.
                if (i != editTag) editTexts[i].setText(converted[i]);
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not read, so both gaining and losing focus run this loop, and editTag keeps
        // the index from the last call.
        for (int i = 0; i < editTexts.length; i++) {
            if (view.getId() == editTexts[i].getId()) {
                editTag = i;
                editTexts[i].addTextChangedListener(this);
                continue;
            }
            editTexts[i].clearTextChangedListeners();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fac_btn_back:
                getActivity().finish();
                break;
            case R.id.fac_btn_reset:
                // The focused field still has its watcher when it is cleared, so onTextChanged
                // runs its empty branch and sets editEmpty back to true. The focused field keeps
                // its watcher, so typing there again converts at once.
                if (!editEmpty) {
                    for (EditText item : editTexts) {
                        item.setText("");
                        item.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                        if (item != editTexts[editTag]) item.removeTextChangedListener(this);
                    }
                }
                break;
        }
    }
}
