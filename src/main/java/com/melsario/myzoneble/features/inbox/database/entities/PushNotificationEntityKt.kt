package com.melsario.myzoneble.features.inbox.database.entities
