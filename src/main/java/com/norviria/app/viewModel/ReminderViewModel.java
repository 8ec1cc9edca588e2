/*
 * Gives screens access to stored reminders by forwarding insert, delete-by-id and list queries to
 * the ReminderRepository singleton, obtained with the application context. The list of reminders
 * comes back as the repository's LiveData without any change.
 */
package com.norviria.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norviria.app.model.ReminderData;
import com.norviria.app.repository.ReminderRepository;

import java.util.List;

public class ReminderViewModel extends AndroidViewModel {
    ReminderRepository reminderRepository;

    public ReminderViewModel(@NonNull Application application) {
        super(application);
        reminderRepository = ReminderRepository.getInstance(application.getApplicationContext());

    }

    public void insertReminderData(ReminderData reminderData) {
        reminderRepository.insertReminderData(reminderData);
    }

    public void deleteReminderdata(String id) {
        reminderRepository.deleteReminderdata(id);
    }

    public LiveData<List<ReminderData>> getAllReminders() {
        return reminderRepository.getAllReminders();
    }
}
