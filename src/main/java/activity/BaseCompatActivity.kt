package activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the launcher activity: a plain AppCompatActivity.
 */
abstract class BaseCompatActivity : AppCompatActivity()
