/*
 * Converts a length typed into any of ten unit fields into all the other units as the user types.
 * editTag holds the index of the focused field, and onFocusChange keeps the TextWatcher only on
 * that field, so writing results into the others does not start a new conversion. onTextChanged
 * reads the focused field: when it is empty it blanks the rest, and otherwise it passes the index
 * and text to UnitConverUtil.lenghtConver and writes each result into its own field. checkDemical
 * decides whether conversion runs and switches whether a decimal point may be typed, and reset
 * clears all fields.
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
import com.cybezo.gaugeland.databinding.FragmentLengthConverBinding;
import com.cybezo.gaugeland.privacyview.AppUtil;
import com.cybezo.gaugeland.utils.UnitConverUtil;
import com.cybezo.gaugeland.widget.ExtendedEditText;

public class LengthConvertFragment extends Fragment implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener {
    FragmentLengthConverBinding mBinding;
    /**
     * The order here, mm, cm, dm, m, km, ft, in, nmil, zhang, cun, is the unit index given to
     * lenghtConver and the position of each result in the array it returns.
     */
    ExtendedEditText[] editTexts;
    /**
     * Index of the focused field in editTexts; it is 0 (mm) until the first focus change.
     */
    int editTag;
    String editInput;
    /**
     * Tracks whether the focused field is empty, so reset skips clearing when there is nothing to
     * clear.
     */
    boolean editEmpty=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding=FragmentLengthConverBinding.inflate(inflater,container,false);
        initView();
        AppUtil.RandomChapin(getActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaStar.get().getDaBlsAd(getActivity(),"hight",90,"containerid","FL_lcf");
    }

    private void initView(){
        mBinding.flcBtnBack.setOnClickListener(this);
        mBinding.flcBtnReset.setOnClickListener(this);
        editTexts=new ExtendedEditText[]{mBinding.flcUnitMm,mBinding.leiUnitCm,mBinding.leiUnitDm,mBinding.leiUnitM,mBinding.leiUnitKm,
        mBinding.leiUnitFt,mBinding.leiUnitIn,mBinding.leiUnitNmil,mBinding.leiUnitZhang,mBinding.leiUnitCun};
        // Every field gets the watcher at first; onFocusChange later narrows it to the focused
        // field.
        for (EditText text : editTexts) {
            text.setOnFocusChangeListener(this);
            text.addTextChangedListener(this);
        }
    }
    /**
     * Returns true once a digit is seen and no leading point was found. A point locks every field
     * to digits, so a second point can't be typed; text without a point unlocks it again. A point
     * at index 0 clears the field and returns false. Example: "12.5" gives true, ".5" gives false.
     */
    private boolean checkDemical(String str) {
        boolean res = false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                if (str.charAt(i) == '.') {
                    //输入的是小数点
                    for (ExtendedEditText editText : editTexts) {
                        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    }
                    if (i == 0) {
                        Log.e("Demical", "输入有误，该小数点位于第一位");
                        editTexts[editTag].setText("");
                        editEmpty=true;
                        return false;
                    } else {
                        res = true;
                        break;
                    }
                } else {
                    continue;
                }
            } else {
                res = true;
            }

        }
        if (str.indexOf('.') < 0) {
            for (ExtendedEditText editText : editTexts) editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
        return res;
    }
    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The watcher is shared by all fields, so the text is read from the focused field rather
        // than from charSequence.
        editInput=editTexts[editTag].getText().toString();
        if (TextUtils.isEmpty(editInput)){
            editEmpty=true;
            for (int j = 0;j< editTexts.length; j++){
                if (j!=editTag){
                    // The other fields are blanked, the focused one is skipped since it is already
                    // empty, and every field may take a point again.
                    editTexts[j].setText("");
                }
                editTexts[j].setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            }
        }else {
            if (checkDemical(editInput)){
                editEmpty=false;
                // converted has one string per field, in editTexts order; for example, with
                // editTag 3 (m), every slot except 3 is written.
                String[] converted=UnitConverUtil.lenghtConver(editTag,editInput);
                for (int j=0;j<converted.length;j++){
                    if (j!=editTag)
                        editTexts[j].setText(converted[j]);
                }
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        for (int i = 0;i<editTexts.length;i++){
            if (view.getId()==editTexts[i].getId()){
                editTag=i;
                editTexts[i].addTextChangedListener(this);
            }else {
                // Other fields lose their watchers, so the setText calls in onTextChanged don't
                // call back into it.
                editTexts[i].clearTextChangedListeners();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.flc_btn_back:
                // Back closes the host activity.
                getActivity().finish();
                break;
            case R.id.flc_btn_reset:
                // After a reset only the focused field keeps the listener, so typing there
                // converts again at once.
                if (!editEmpty){
                    // Clearing the focused field fires onTextChanged with empty text, which blanks
                    // the other fields and resets editEmpty.
                    for (ExtendedEditText editText : editTexts) {
                        editText.setText("");
                        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                        if (editText != editTexts[editTag]) editText.removeTextChangedListener(this);
                    }
                }

                break;
        }
    }
}
