/*
 * Shows the user screen from a view binding and sends taps on its feedback, privacy and terms rows
 * to one click handler. The feedback row opens a dialog. The privacy and terms rows both open
 * TermActivity, and a "type" extra tells the two launches apart. Once the view exists, DaStar's
 * getDaBlsAd is called with this screen's container id.
 */
package com.cybezo.gaugeland.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.adorkable.iosdialog.IosAlertDialog;
import com.hhw.da.core.DaStar;
import com.cybezo.gaugeland.R;
import com.cybezo.gaugeland.databinding.FragmentUserBinding;
import com.cybezo.gaugeland.privacyview.TermActivity;

public class UserFragment extends Fragment implements View.OnClickListener {
    FragmentUserBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment returns the root and the container adds
        // it. initView reads mBinding, so it must run after this assignment.
        mBinding = FragmentUserBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view hierarchy exists and passes the host activity, the value 90 and the
        // container id FL_me.
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_me");

    }

    private void initView() {
        mBinding.LLFeedback.setOnClickListener(this);
        mBinding.LLPrivacy.setOnClickListener(this);
        mBinding.LLTerm.setOnClickListener(this);
    }

    private void showPrivacyDialog() {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(getActivity());
        iosAlertDialog.init();
        iosAlertDialog.setTitle("隐私政策");
        iosAlertDialog.setMsg(false,"请充分阅读此条款声明，点击关闭按钮代表您已知晓并同意以下所有条款：\n" +
                "\n" +
                "1.使用电话权，限获取设备信息，用于分析和错误处理\n" +
                "2.使用存储权限，读写您设备上的文件，用于保存使用中所产生的各类文件\n" +
                "3.使用位置信息，获取用户当前位置\n");
        iosAlertDialog.setCancelable(false);
        iosAlertDialog.setNegativeButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        iosAlertDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. The three rows set up in initView route their taps
        // here.
        switch (view.getId()){
            case R.id.LL_feedback:
                // Neither button runs any code, so each only closes the dialog. The dialog is not
                // cancelable, so a button press is the only way to dismiss it.
                new AlertDialog.Builder(getActivity()).setTitle("问题反馈")
                        .setMessage("请发送邮件到 support@mail.example")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create().show();

                break;
            case R.id.LL_privacy:
                // Both rows start the same activity; only the "type" extra, Privacy or Term,
                // differs between the two launches.
                startActivity(new Intent(getActivity(), TermActivity.class).putExtra("type","Privacy"));
                break;
            case R.id.LL_term:
                startActivity(new Intent(getActivity(),TermActivity.class).putExtra("type","Term"));
                break;
            default:
                break;
        }
    }
}
