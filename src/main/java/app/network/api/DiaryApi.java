package app.network.api;

import A3.C_2;

import R3.a_2;
import R3.b_2;
import R3.f_2;
import R3.l_2;
import R3.o_2;
import R3.p_2;
import R3.q;
import R3.s_2;
import Z2.c_2;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.DiaryCreateRequest;
import com.dravalix.android.core.network.dto.DiaryData;
import com.dravalix.android.core.network.dto.DiaryUpdateRequest;
import com.dravalix.android.core.network.dto.MessageData;
import com.dravalix.android.core.network.dto.UploadImageData;

import java.util.List;

public interface DiaryApi {
   @f_2("diaries")
   Object listDiaries(c_2<? super ApiResponse<List<DiaryData>>> continuation);

   @f_2("diaries/{id}")
   Object getDiary(@s_2("id") String id, c_2<? super ApiResponse<DiaryData>> continuation);

   @o_2("diaries")
   Object createDiary(@a_2 DiaryCreateRequest request, c_2<? super ApiResponse<DiaryData>> continuation);

   @p_2("diaries/{id}")
   Object updateDiary(@s_2("id") String id, @a_2 DiaryUpdateRequest request, c_2<? super ApiResponse<DiaryData>> continuation);

   @b_2("diaries/{id}")
   Object deleteDiary(@s_2("id") String id, c_2<? super ApiResponse<MessageData>> continuation);

   @l_2
   @o_2("diaries/images")
   Object uploadDiaryImage(@q C_2 image, c_2<? super ApiResponse<UploadImageData>> continuation);
}
